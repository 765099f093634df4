/*
 * Sends each event name, together with the Context stored at construction, to Umeng analytics
 * through MobclickAgent.onEvent.
 */
package com.garrivik.nine.biz.reporter;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UmengReporter implements IReporter {
    private Context context;

    public UmengReporter(Context context) {
        this.context = context;
    }

    @Override
    public void report(String event) {
        MobclickAgent.onEvent(context, event);
    }
}

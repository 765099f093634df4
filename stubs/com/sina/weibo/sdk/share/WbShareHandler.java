// Stand-in for the Weibo SDK 4.x (not served in this API; shares through the Weibo client): behaves as on a
// device without Weibo. The project registers no share callback, so shareMessage says so in a toast.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.widget.Toast;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    private final Activity mActivity;

    public WbShareHandler(Activity activity) {
        mActivity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    public void setProgressColor(int color) {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        // Ignores message and clientOnly, where the Weibo SDK passes the message on to the Weibo
        // client.
        Toast.makeText(mActivity, "您还未安装微博客户端", Toast.LENGTH_SHORT).show();
    }
}

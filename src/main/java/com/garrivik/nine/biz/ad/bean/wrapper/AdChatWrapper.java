/*
 * Lets chat list items report their kind as TOP_AD, MIDDLE_AD or CONVERSATION. The TYPE annotation
 * has SOURCE retention, so lint can check these ints but nothing remains at runtime.
 */
package com.garrivik.nine.biz.ad.bean.wrapper;

import android.support.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AdChatWrapper extends MultiItemEntity {
    @IntDef({TOP_AD, MIDDLE_AD, CONVERSATION})
    @Retention(RetentionPolicy.SOURCE)
    @interface TYPE {
    }

    int TOP_AD = 0;
    int MIDDLE_AD = 1;
    int CONVERSATION = 2;

}

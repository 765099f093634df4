/*
 * Same scheme for moment bbs items: AD, MOMENT_COMMENT and MOMENT_COMMENT_REPLY are 0, 1 and 2,
 * and they must stay distinct so that items can be told apart.
 */
package com.garrivik.nine.biz.ad.bean.wrapper;

import android.support.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AdMomentBbsWrapper extends MultiItemEntity {
    @IntDef({AD, MOMENT_COMMENT, MOMENT_COMMENT_REPLY})
    @Retention(RetentionPolicy.SOURCE)
    @interface TYPE {
    }

    int AD = 0;
    int MOMENT_COMMENT = 1;
    int MOMENT_COMMENT_REPLY = 2;

}

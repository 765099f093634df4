/*
 * Callbacks for joining a group; getContext hands the hosting Activity to callers.
 */
package com.garrivik.nine.biz.group.view;

import android.app.Activity;

public interface JoinGroupView {
    void showProgress(boolean isShow);
    void finishActivity();
    Activity getContext();
}

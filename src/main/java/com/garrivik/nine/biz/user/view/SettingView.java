/*
 * Callbacks to trigger install(), show a toast string, and return the host Activity.
 */
package com.garrivik.nine.biz.user.view;

import android.app.Activity;

public interface SettingView {

    void install();

    void showToast(String s);

    Activity context();
}

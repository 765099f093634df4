/*
 * Callbacks that let a caller show a toast message or close the current screen.
 */
package com.garrivik.nine.biz.user.view;

public interface EditPasswordView {
    void finishActivity();

    void showToast(String msg);
}

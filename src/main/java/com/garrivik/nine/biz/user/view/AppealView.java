/*
 * Screen callbacks to show and hide loading and to report success or failure.
 */
package com.garrivik.nine.biz.user.view;

public interface AppealView {


    void showLoading();

    void dimissLoading();

    void success();

    void failed();
}

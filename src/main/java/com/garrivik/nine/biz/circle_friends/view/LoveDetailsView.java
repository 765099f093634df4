/*
 * Status callbacks only: loading, normal state, dismissal, messages and errors.
 */
package com.garrivik.nine.biz.circle_friends.view;

public interface LoveDetailsView {
    void showLoading();
    void showNormal();
    void dimissLoading();
    void showMsg(String msg);
    void showError(String msg);
}

/*
 * Declares what a main-screen presenter calls on its view: an unread-message count, messages and
 * toasts, a loading dialog, going to login, error and success results, and a jump that carries a
 * QuestionResponse.
 */
package com.garrivik.nine.biz.main.view;

import android.app.Activity;

import com.garrivik.nine.biz.login.bean.QuestionResponse;

public interface MainView {
    void showUnreadMessageNum(int unreadMessageNum);

    void showMsg(String msg);

    void showLoading(String msg);

    void dismissLoading();

    void navigateToLoginActivity();

    Activity getActivity();

    void showToast(String msg);

    void error(String msg);

    void success();

    void jumpQA(QuestionResponse response);
}

/*
 * Callbacks for a phone login screen: result and message reporting, loading indicator control, and
 * handing a QuestionResponse on to a question step.
 */
package com.garrivik.nine.biz.login.view;

import com.garrivik.nine.biz.login.bean.QuestionResponse;

public interface LoginPhoneView {

    void success();

    void error(String msg);

    void showMsg(String msg);

    void dimissLoading();

    void showLoading(String msg);

    void jumpQA(QuestionResponse questionResponse);
}

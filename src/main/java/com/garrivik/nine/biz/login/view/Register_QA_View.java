/*
 * Callbacks for a question-and-answer registration step: loading state, moving to the next
 * question, reporting a selected QuestionSubmit, and pass or fail results.
 */
package com.garrivik.nine.biz.login.view;

import com.garrivik.nine.biz.login.bean.QuestionSubmit;

public interface Register_QA_View {

    void dimissLoading();

    void goNextQA();

    void error(String msg);

    void selectQA(QuestionSubmit messge);

    void failed();

    void success();

    void showLoading();

    void showMsg(String toastWithEmoji);
}

/*
 * Callbacks a screen implements to receive the outcomes of a code-based login step.
 */
package com.garrivik.nine.biz.login.view;

public interface LoginCodeView {


    void oldUser();

    void newUser();

    void showMsg(String msg);

    void appeal();

    void resend();
}

/*
 * Callbacks for a registration profile screen; success and successReg are two distinct completion
 * signals.
 */
package com.garrivik.nine.biz.login.view;

public interface Register_Profile_View {

    void dimissLoading();

    void error(String msg);

    void showLoading(String msg);

    void showMsg(String msg);


    void success();

    void successReg();
}

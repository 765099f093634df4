/*
 * Callbacks a login screen implements for results, messages and loading state, plus navigation
 * that passes a UserModel on to registration.
 */
package com.garrivik.nine.biz.login.view;

import com.garrivik.nine.biz.user.bean.model.UserModel;

public interface LoginView {

    void success();

    void error(String msg);

    void showMsg(String msg);

    void dimiss();

    void showLoading();

    void jumpRegister(UserModel userModel);

    void jumpShenSu();
}

/*
 * Has the same callbacks as LoginView but is a separate type, so code driving this login route
 * depends only on this contract.
 */
package com.garrivik.nine.biz.login.view;

import com.garrivik.nine.biz.user.bean.model.UserModel;

public interface LoginWXView {

    void success();

    void error(String msg);

    void showMsg(String msg);

    void dimiss();

    void showLoading();

    void jumpRegister(UserModel userModel);
    void jumpShenSu();
}

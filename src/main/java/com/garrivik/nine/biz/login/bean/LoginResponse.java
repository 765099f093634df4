/*
 * Adds the user payload to BaseBeanResponse. getData is null if the body carried no data.
 */
package com.garrivik.nine.biz.login.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;

/**
 * Login / registration result; data is the logged-in user.
 */
public class LoginResponse extends BaseBeanResponse {

    private UserModel data;

    public UserModel getData() {
        return data;
    }

    public void setData(UserModel data) {
        this.data = data;
    }
}

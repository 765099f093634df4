/*
 * Adds a single user field to BaseBeanResponse. getData returns null when the body carried no
 * user.
 */
package com.garrivik.nine.biz.login.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;

/**
 * SMS code check: code 200 with a user means an existing account, 200 without data a new one, 800 an account under appeal.
 */
public class LoginCodeCheckResponse extends BaseBeanResponse {

    /**
     * Only this payload is declared here; the code itself comes from the base response.
     */
    private UserModel data;

    public UserModel getData() {
        return data;
    }

    public void setData(UserModel data) {
        this.data = data;
    }
}

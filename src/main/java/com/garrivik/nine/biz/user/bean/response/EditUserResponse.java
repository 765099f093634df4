/*
 * Holds the updated UserModel under data, next to the BaseBeanResponse fields; this class only
 * carries it and writes nothing anywhere itself.
 */
package com.garrivik.nine.biz.user.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;

/**
 * Result of a user update; data is the updated user, saved locally by the callers.
 */
public class EditUserResponse extends BaseBeanResponse {

    private UserModel data;

    public UserModel getData() {
        return data;
    }

    public void setData(UserModel data) {
        this.data = data;
    }
}

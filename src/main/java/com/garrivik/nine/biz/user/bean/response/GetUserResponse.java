/*
 * Wraps a single UserModel under data with the shared BaseBeanResponse fields; data is null until
 * set or parsed.
 */
package com.garrivik.nine.biz.user.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;

/**
 * One user read from the server.
 */
public class GetUserResponse extends BaseBeanResponse {

    private UserModel data;

    public UserModel getData() {
        return data;
    }

    public void setData(UserModel data) {
        this.data = data;
    }
}

/*
 * Carries a list of UserModel in data beside the BaseBeanResponse fields. getData may return null,
 * so callers check it before iterating.
 */
package com.garrivik.nine.biz.message.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

/**
 * A list of users, e.g. the people at a bar.
 */
public class GetUserListResponse extends BaseBeanResponse {

    private List<UserModel> data;

    public List<UserModel> getData() {
        return data;
    }

    public void setData(List<UserModel> data) {
        this.data = data;
    }
}

/*
 * Response for one page of likes on a moment. data holds one entry per like, pairing the like's
 * numeric id with the UserModel of the user who gave it.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

/**
 * One page of the users who liked a moment; the last moment_like_id is the cursor for the next
 * page.
 */
public class CircleFriendsLoveListResponse extends BaseBeanResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int moment_like_id;
        private UserModel user;

        public int getMoment_like_id() {
            return moment_like_id;
        }

        public UserModel getUser() {
            return user;
        }
    }
}

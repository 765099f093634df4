/*
 * Response wrapper carrying a list of CircleFriendsBean in data; being Serializable, writing it
 * also writes the list, so the list and every bean in it must be serializable then.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;

import java.io.Serializable;
import java.util.List;

public class CircleFriendsResponse extends BaseBeanResponse implements Serializable {

    private List<CircleFriendsBean> data;

    public List<CircleFriendsBean> getData() {
        return data;
    }

    public void setData(List<CircleFriendsBean> data) {
        this.data = data;
    }




}

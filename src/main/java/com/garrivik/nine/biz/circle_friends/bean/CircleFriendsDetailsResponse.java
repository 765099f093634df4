/*
 * Response wrapper that adds one CircleFriendsBean in data to what BaseBeanResponse carries; being
 * Serializable, writing it also writes data, so that bean must be serializable then.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;

import java.io.Serializable;

public class CircleFriendsDetailsResponse extends BaseBeanResponse implements Serializable {

    private CircleFriendsBean data;

    public CircleFriendsBean getData() {
        return data;
    }

    public void setData(CircleFriendsBean data) {
        this.data = data;
    }


}

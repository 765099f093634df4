/*
 * Single callback that opens the detail page for the chosen EventListBean.
 */
package com.garrivik.nine.biz.circle_friends.view;

import com.garrivik.nine.biz.user.bean.response.CheckResponse;

public interface CircleFriendsTopicView {
    void jumpDetails(CheckResponse.DataBean.EventListBean eventBean);
}

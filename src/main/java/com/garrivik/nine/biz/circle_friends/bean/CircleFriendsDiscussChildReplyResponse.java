/*
 * Response wrapper holding one MomentCommentReplyChildModel in data; getMomentCommentReplyModels
 * returns that single object, not a list.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

public class CircleFriendsDiscussChildReplyResponse extends BaseBeanResponse {



    private MomentCommentReplyChildModel data;

    public MomentCommentReplyChildModel getMomentCommentReplyModels() {
        return data;
    }

    public void setData(MomentCommentReplyChildModel data) {
        this.data = data;
    }
}

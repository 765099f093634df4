/*
 * Response wrapper holding one MomentCommentReplyModel in a field named data, reached through
 * getMomentCommentReplyModel and setMomentCommentReplyModel rather than getData and setData.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

public class CircleFriendsDiscussAddResponse extends BaseBeanResponse {

    private MomentCommentReplyModel data;


    public MomentCommentReplyModel getMomentCommentReplyModel() {
        return data;
    }

    public void setMomentCommentReplyModel(MomentCommentReplyModel data) {
        this.data = data;
    }
}

/*
 * Response wrapper whose data is a list of MomentCommentReplyChildModel, returned by
 * getMomentCommentReplyModels as stored, with no copy and no null check.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.util.List;

public class CircleFriendsDiscussChildResponse extends BaseBeanResponse {

    private List<MomentCommentReplyChildModel> data;

    public List<MomentCommentReplyChildModel> getMomentCommentReplyModels() {
        return data;
    }

    public void setData(List<MomentCommentReplyChildModel> data) {
        this.data = data;
    }

}

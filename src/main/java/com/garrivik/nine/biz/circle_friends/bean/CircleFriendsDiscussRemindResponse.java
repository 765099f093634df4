/*
 * Response wrapper whose data is a list of top-level MomentCommentReplyModel entries, the same
 * shape as CircleFriendsDiscussResponse, returned as stored so a null list stays null.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.util.List;

public class CircleFriendsDiscussRemindResponse extends BaseBeanResponse {


    private List<MomentCommentReplyModel> data;

    public List<MomentCommentReplyModel> getMomentCommentReplyModels() {
        return data;
    }

    public void setData(List<MomentCommentReplyModel> data) {
        this.data = data;
    }

}

/*
 * Response wrapper carrying a list of MomentCommentReplyModel in data, each of which may hold its
 * own child replies in replyer_bbs_list.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.util.List;

public class CircleFriendsDiscussResponse extends BaseBeanResponse {

    private List<MomentCommentReplyModel> data;

    public List<MomentCommentReplyModel> getMomentCommentReplyModels() {
        return data;
    }

    public void setData(List<MomentCommentReplyModel> data) {
        this.data = data;
    }

}

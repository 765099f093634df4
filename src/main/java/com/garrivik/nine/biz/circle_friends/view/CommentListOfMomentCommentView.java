/*
 * Callbacks for the reply thread under one comment: first and later pages of
 * MomentCommentReplyChildModel, errors, a reply hint name, and single new replies. context() hands
 * the implementer's Context back to the caller.
 */
package com.garrivik.nine.biz.circle_friends.view;

import android.content.Context;

import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;

import java.util.List;

/**
 * 跟单点评论的回复的显示接口
 */
public interface CommentListOfMomentCommentView {

    void showList(List<MomentCommentReplyChildModel> data);
    void showLoadMoreList(List<MomentCommentReplyChildModel> data);

    void showError(String error);
    Context context();

    void refreshList(MomentCommentReplyChildModel childReply);

    void setCommentHint(String name);

    void showNewData(MomentCommentReplyChildModel childReply);
}

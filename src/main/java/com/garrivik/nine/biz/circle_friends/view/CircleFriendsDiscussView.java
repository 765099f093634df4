/*
 * Declares the callbacks a discussion screen implements. It receives a full list of
 * AdMomentBbsWrapper items or a paged CircleFriendsDiscussResponse, swaps single ad entries by
 * position, and is told the outcome of comment, reply, like and delete actions. Sort order and
 * reminder lookups arrive as their own callbacks, so one implementation serves the whole screen.
 */
package com.garrivik.nine.biz.circle_friends.view;

import com.garrivik.nine.biz.ad.bean.entity.AdMomentBbsEntity;
import com.garrivik.nine.biz.ad.bean.wrapper.AdMomentBbsWrapper;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussRemindResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

public interface CircleFriendsDiscussView {

    void showLoadMoreList(CircleFriendsDiscussResponse loveListResponse);

    void showList(List<AdMomentBbsWrapper> data);

    void showMsg(String msg);
    void showError(String msg);

    /**
     * Replaces the single entry at position with the given ad entity instead of passing a whole
     * new list.
     */
    void replaceAd(int position, AdMomentBbsEntity entity);

    /**
     * Carries the new child reply, the parent comment it belongs to and that parent's position.
     */
    void showAddReplySuccess(MomentCommentReplyChildModel comment, MomentCommentReplyModel bean, int position);

    void showAddSuccess(MomentCommentReplyModel data);

    void jumpUserHome(UserModel userModel);

    void showEditAndRePeople(int type, int text, String re_name);

    void deleteAction(int position);
    void showDeleteSuccess();

    void handleLikeComment(int position, UserModel user);
    void handleDeleteLikeComment(int position);

    void handleRefreshListByOrder(String orderTarget);

    void showListByNote(CircleFriendsDiscussRemindResponse response);

    void hideKeyboard();
}

/*
 * Declares the callbacks a moment-feed screen exposes to the code that loads and edits its data.
 * These cover refresh and paging results, loading, error and message states, comment and reply
 * lists with their add or delete outcomes, and like and delete updates. They also cover navigation
 * to login, user pages, sharing, topics or any activity class the caller names. Refresh and
 * load-more each come as a pair: one method delivers the response and another ends the progress
 * state.
 */
package com.garrivik.nine.biz.circle_friends_2.view;

import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;

import java.util.List;

public interface CircleFriendsView {

    void refresh();

    void showRefreshList(CircleFriendsResponse response);

    void showLoadMore(CircleFriendsResponse response);

    void finishRefresh();

    void finishLoadMore();

    void showLoading();

    void showError(String msg);

    void showMsg(String msg);

    void showList(List<MomentCommentReplyModel> replys);

    void showEditAndRePeople(long commentId, String replyName, String replyMobile);

    void showDeleteSuccess();

    void showAddSuccess(MomentCommentReplyModel reply);

    void showLoadMoreList(CircleFriendsDiscussResponse response);

    void showAddReplySuccess(MomentCommentReplyChildModel replyChildModel, MomentCommentReplyModel replyModel);

    void jumpLogin();

    void jumpexpose(String avatar);

    /**
     * Like, unlike and delete methods take an int named itemView, not a View, so the caller passes
     * a number rather than a view object.
     */
    void addlove(int itemView);

    void deleteLove(int itemView);

    void deleteCricelFrends(int itemView);

    void jumpUserHome(UserModel model);

    void showNormal();

    void hideKeyboard();

    void deleteAction(int itemView);

    void jumpTargetActivity( Class<?> aClass);

    /**
     * Positions are ints while parentId is a long, the same width as the commentId taken by
     * showEditAndRePeople.
     */
    void showDiscussListPopupWindow(int replyPosition,int childPosition, long parentId);

    void handleDeleteLikeComment(int replyCommentId);

    void handleLikeComment(int replyCommentId, UserModel userModel);

    void showNoteMessage(NoteListResponse note);

    void jumpShareActivity(String url);

    void jumpLoveList(Class<?> aClass, int itemView, int flag);

    void jumpTopicListActivity(List<CheckResponse.DataBean.EventListBean> eventList);
    /** 广告show_id返回**/
    void ad_view(String show_id);

    /** 广告click_id返回**/
    void ad_click(String click_id);
}

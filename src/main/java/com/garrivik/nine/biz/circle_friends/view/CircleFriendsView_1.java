/*
 * Callbacks for a moment feed that also hosts inline comment threads. CircleFriendsResponse pages
 * arrive through showRefreshList and showLoadMore, and comment lists through showList and
 * showLoadMoreList. Like, delete, reply and share outcomes are reported per item. Successful like
 * changes pass back both the CircleFriendsBean and its position, and ad_view and ad_click report
 * ad events by moment id.
 */
package com.garrivik.nine.biz.circle_friends.view;

import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;

import java.util.List;

public interface CircleFriendsView_1 {

    void showLoading();

    void showRefreshList(CircleFriendsResponse circleFriendsReponse);

    void refresh();

    void showLoadMore(CircleFriendsResponse circleFriendsReponse);

    void showMsg(String msg);

    /**
     * Gives x and y coordinates with the moment id and user, so the comment popup for that moment
     * can be anchored at those coordinates.
     */
    void showDiscussListPopupWindow(int x, int y, long momentId, UserModel user);

    void showError(String error);
    void jumpUserHome(UserModel userModel);
    void showNoteMessage(NoteListResponse body);
    void finishLoadMore();

    void finishRefresh();

    void jumpTopicListActivity(List<CheckResponse.DataBean.EventListBean> eventBeanList);

    /**
     * 删除成功提示
     */
    void showDeleteSuccess();

    void addloveSuccess(CircleFriendsBean data, int position);

    void jumpTargetActivity(Class<?> targetActiviy);

    void deleteLoveSuccess(CircleFriendsBean data, int position);

    void jumpLoveList(Class<?> goLoveList, int state, int number);

    void jumpLogin();

    void deleteAction(int position);

    /**
     * Receives the id, the acting user, the bean and its position in one call, whereas
     * addloveSuccess reports only the bean and position.
     */
    void addlove(int id, UserModel user, CircleFriendsBean data, int position);

    void showList(List<MomentCommentReplyModel> data);
    void showLoadMoreList(CircleFriendsDiscussResponse loveListResponse);

    void showAddReplySuccess(MomentCommentReplyChildModel comment, MomentCommentReplyModel bean);
    void showAddSuccess(MomentCommentReplyModel data);

    void hideKeyboard();

    void deleteLove(int position, CircleFriendsBean data, int posion);

    /**
     * Identifies the comment being answered by commentId, with the uuid and nickname of the person
     * addressed.
     */
    void showEditAndRePeople(long commentId, String uuid, String nickname);

    void showProgress();

    void dimissProgress();

    void deleteCricelFrends(int circleFriendsId);

    void jumpShareActivity(String linkUrl, int position);

    void handleLikeComment(int position, UserModel user);
    void handleDeleteLikeComment(int position);
    void showNormal();
    void jumpexpose(String msgcontext);
    void ad_view(String momentId);
    void ad_click(String momentId);

}

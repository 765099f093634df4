/*
 * Feed callbacks without inline comments. Pages arrive through showRefreshList and showLoadMore,
 * and likes and deletions are reported by position or id. Comment lists open on a separate screen
 * through jumpDiscussList.
 */
package com.garrivik.nine.biz.circle_friends.view;

import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;

import java.util.List;

public interface CircleFriendsView_3 {

    void showLoading();

    void showRefreshList(CircleFriendsResponse circleFriendsReponse);

    void refresh();

    void showLoadMore(CircleFriendsResponse circleFriendsReponse);

    void showMsg(String msg);

    void showError(String error);

    void showNoteMessage(NoteListResponse body);

    void finishLoadMore();

    void finishRefresh();

    void jumpTopicListActivity(List<CheckResponse.DataBean.EventListBean> eventBeanList);

    void deleteCricelFrends(int circleFriendsId);

    void jumpTargetActivity(Class<?> targetActiviy);

    void jumpLoveList(Class<?> goLoveList, int state, int number);

    void jumpLogin();

    void deleteLove(int position);

    void addlove(int position);

    void jumpUserHome(UserModel userModel);
    /**
     * Takes the target Class with two int values; the parameter names mirror jumpLoveList, so
     * check the caller for what state and number hold here.
     */
    void jumpDiscussList(Class<?> goLoveList, int state, int number);
    void jumpShareActivity(String linkUrl);

    void showNormal();

    void jumpexpose(String msgcontext);
}

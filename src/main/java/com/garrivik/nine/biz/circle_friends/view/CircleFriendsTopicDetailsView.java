/*
 * Topic-detail screen callbacks. CircleFriendsResponse pages arrive through showRefreshList and
 * showLoadMore, and finishRefresh and finishLoadMore close the matching refresh states.
 * refreshHead passes an EventResponse for the header. The remaining methods report likes,
 * deletions and navigation by position, moment id or target Class.
 */
package com.garrivik.nine.biz.circle_friends.view;

import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.EventResponse;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;

import java.util.List;

public interface CircleFriendsTopicDetailsView {


    void showLoading();

    void showRefreshList(CircleFriendsResponse circleFriendsReponse);

    void showLoadMore(CircleFriendsResponse circleFriendsReponse);

    void showMsg(String msg);

    void showError(String error);
    void refresh();
    void showNoteMessage(NoteListResponse body);
    void finishLoadMore();

    void finishRefresh();

    void jumpTopicListActivity(List<CheckResponse.DataBean.EventListBean> eventBeanList);

    /**
     * Takes the target Activity Class together with the moment id and a type value, so the caller
     * chooses which screen opens.
     */
    void jumpDiscussList(Class<?> goDiscussager, int momentId, int type);

    void jumpTargetActivity(Class<?> targetActiviy);

    void deleteLove(int position);

    void addlove(int position);

    void deleteCricelFrends(int circleFriendsId);

    void refreshHead(EventResponse result);

    void showNormal();

    void jumpUserHome(UserModel userModel);

    void jumpexpose(String msgcontext);

    void jumpLoveList(Class<?> goLoveList, int state, int number);

    void jumpLogin();

    void jumpShareActivity(String linkUrl);
}

/*
 * Callbacks for a page listing likes: a loading state, the CircleFriendsLoveListResponse to
 * render, messages, errors, and navigation to a chosen user's home.
 */
package com.garrivik.nine.biz.circle_friends.view;

import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveListResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;

public interface CircleFriendsLovePageView {

    void showLoading();

    void showList(CircleFriendsLoveListResponse loveListResponse);

    void showMsg(String msg);

    void jumpUserHome(UserModel userModel);

    void showError(String msg);
}

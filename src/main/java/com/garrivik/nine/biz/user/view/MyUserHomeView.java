package com.garrivik.nine.biz.user.view;

import com.garrivik.nine.biz.user.bean.model.UserModel;

/**
 * Callbacks to toggle a friend view and to show two separate user models.
 */
public interface MyUserHomeView {

    void showFriendView(boolean b);

    void showUser(UserModel user);

    void showUser2(UserModel user2);

}

/*
 * Contract for a user-search screen: shows messages and its own progress, and takes results as
 * either a response object or a user list.
 */
package com.garrivik.nine.biz.message.view;

import com.garrivik.nine.biz.message.bean.response.SearchUserResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

public interface SearchFriendsView {
    void showMsg(String msg);
    void showMyProgress();
    void dimisMyProgress();
    void showUser(SearchUserResponse searchUserResponse);
    void showUser2(List<UserModel> list);
}

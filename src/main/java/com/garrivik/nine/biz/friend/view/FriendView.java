/*
 * Contract for a view that displays a list of UserModel entries.
 */
package com.garrivik.nine.biz.friend.view;

import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

public interface FriendView {

    void showList(List<UserModel> list);


}

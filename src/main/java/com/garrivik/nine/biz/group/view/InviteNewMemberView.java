/*
 * Callbacks for inviting members: toggle progress, take a user list paired with a list of strings,
 * start a chat for a group, and report a result.
 */
package com.garrivik.nine.biz.group.view;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

public interface InviteNewMemberView {
    void showProgress(boolean visible);
    void showList(List<UserModel> users, List<String> characters);
    void startChat(GroupIntroModel groupModel);
    void setResult();
}

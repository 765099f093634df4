/*
 * Callbacks a chat detail screen implements so its driver can show the chat object, group members,
 * progress and a result.
 */
package com.garrivik.nine.biz.message.view;

import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

public interface ChatDetailView {
    void showChatObject(ChatObjectModle chatObjectModle);
    void changeGroup();
    void showGroupMembers(List<UserModel> members);
    void showProgress(boolean on);
    void setResult();
}

/*
 * Contract a chat screen implements: it exposes its Activity, takes the full message list, single
 * added messages and per-position change notices, holds the current user and chat object, and
 * switches between group and single-chat input.
 */
package com.garrivik.nine.biz.message.view;

import android.app.Activity;

import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

public interface ChatView {
    Activity getActivity();
    void showList(List<MessageModle> messageModles);
    void notifyItemChanged(int position);
    void showGroupChatInput(int countNotRead);
    void showSingleChatInput();
    void addMessage(MessageModle messageModle);
    void clearInputState();
    void setCurrentUser(UserModel currentUser);
    void setChatObject(ChatObjectModle chatObjectModle);
    void setGroupMembers(ChatObjectModle groupModle);
}

/*
 * Contract for a forwarding screen: it exposes its Activity and receives the conversation list to
 * display.
 */
package com.garrivik.nine.biz.message.view;

import android.app.Activity;

import com.garrivik.nine.biz.message.bean.model.ConversationModle;

import java.util.List;

public interface ChatForwardView {
    Activity getActivity();
    void showList(List<ConversationModle> conversationModleList);
}

/*
 * Contract for a conversation list screen: toggles a progress indicator and shows conversations.
 */
package com.garrivik.nine.biz.message.view;

import com.garrivik.nine.biz.message.bean.model.ConversationModle;

import java.util.List;

public interface MessageView {
    void showProgress(boolean on);
    void showList(List<ConversationModle> conversationModles);
}

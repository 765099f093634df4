/*
 * Names one chat by its chatObjectId string, the only data it carries; the id is stored as given,
 * without checks.
 */
package com.garrivik.nine.biz.message.event;

public class MessagesChangedEvent {
    private String chatObjectId;

    public MessagesChangedEvent(String chatObjectId) {
        this.chatObjectId = chatObjectId;
    }

    public String getChatObjectId() {
        return chatObjectId;
    }

    public void setChatObjectId(String chatObjectId) {
        this.chatObjectId = chatObjectId;
    }
}

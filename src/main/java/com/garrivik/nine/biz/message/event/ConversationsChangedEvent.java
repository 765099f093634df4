/*
 * Carries no fields; ChatDetailPresenter posts it on the default EventBus after deleting a group.
 */
package com.garrivik.nine.biz.message.event;

/**
 * 会话列表变化
 */
public class ConversationsChangedEvent {
    public ConversationsChangedEvent() {
    }
}

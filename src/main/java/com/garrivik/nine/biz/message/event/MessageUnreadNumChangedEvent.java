/*
 * Holds no state; the event's type alone is the signal it carries.
 */
package com.garrivik.nine.biz.message.event;

public class MessageUnreadNumChangedEvent {

    public MessageUnreadNumChangedEvent() {
    }
}

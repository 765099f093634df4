/*
 * Empty event type that carries no data; only its type signals a publish.
 */
package com.garrivik.nine.biz.circle_friends.event;

/**
 * 发布圈友事件
 */

public class PublishingMomentEvent {

    public PublishingMomentEvent() {
    }
}

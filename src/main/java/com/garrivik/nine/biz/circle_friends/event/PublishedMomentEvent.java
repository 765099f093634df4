/*
 * A single outcome flag, set by the constructor and never changed afterwards because there is no
 * setter.
 */
package com.garrivik.nine.biz.circle_friends.event;

/**
 * 圈友发布完成事件；succuss 为 false 表示发布失败
 */
public class PublishedMomentEvent {

    private boolean succuss;

    public PublishedMomentEvent(boolean succuss) {
        this.succuss = succuss;
    }

    public boolean isSuccuss() {
        return succuss;
    }
}

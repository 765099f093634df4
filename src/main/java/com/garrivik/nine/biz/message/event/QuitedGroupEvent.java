/*
 * Carries only the left group's chat id, set once in the constructor with no setter.
 */
package com.garrivik.nine.biz.message.event;

/**
 * 已退出（或被移出）群组
 */
public class QuitedGroupEvent {

    /**
     * Chat id of the group that was left.
     */
    private String groupId;

    public QuitedGroupEvent(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}

/*
 * Carries only the joined group's chat id, set in the constructor and exposed read-only to
 * subscribers.
 */
package com.garrivik.nine.biz.message.event;

/**
 * 入群申请已通过
 */
public class AcceptJoinGroupEvent {

    /**
     * Chat id of the group that was joined.
     */
    private String groupId;

    public AcceptJoinGroupEvent(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}

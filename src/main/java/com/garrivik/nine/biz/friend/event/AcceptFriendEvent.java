/*
 * Holds one user id, set once in the constructor and only read afterwards, since the class has no
 * setter.
 */
package com.garrivik.nine.biz.friend.event;

/**
 * 好友申请已通过
 */
public class AcceptFriendEvent {

    /**
     * Chat id (account) of the new friend.
     */
    private String userId;

    public AcceptFriendEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}

/*
 * Event carrying the id of a removed friend and a passive flag that tells whether the removal was
 * passive.
 */
package com.garrivik.nine.biz.friend.event;

public class RemovedFriendEvent {

    private String userId;
    private boolean passive;

    /**
     * The passive flag keeps its default value of false.
     */
    public RemovedFriendEvent(String userId) {
        this.userId = userId;
    }

    /**
     * 删除好友
     *
     * @param userId  被动删除好友的id
     * @param passive 是否是被动删除
     */
    public RemovedFriendEvent(String userId, boolean passive) {
        this.userId = userId;
        this.passive = passive;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isPassive() {
        return passive;
    }

    public void setPassive(boolean passive) {
        this.passive = passive;
    }
}

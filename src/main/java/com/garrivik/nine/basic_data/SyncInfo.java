/*
 * Mutable holder for one sync result: an app update flag, the update site, six unread counters,
 * four online or pairing counts and a new mobile contact count. IUserContext.saveSyncInfo takes it
 * as a single argument. Each getter and setter reads or writes one field directly.
 */
package com.garrivik.nine.basic_data;

public class SyncInfo {
    /**
     * Matches IUserContext's has-new-version flag. It is false until set.
     */
    private boolean appUpdateAvailable;
    /**
     * Matches the address in IUserContext.saveNewVersionAddress. It stays null until setUpdateSite
     * is called.
     */
    private String updateSite;
    /**
     * These six unread counters share names with IUserContext's unread accessors. Like every int
     * field here, each stays 0 unless its setter is called, so a partly filled object reports zero
     * for the rest.
     */
    private int unreadRemindMessage;
    private int unreadFollowRemindMessage;
    private int unreadLianwuRemindMessage;
    private int unreadTimeline;
    private int unreadGift;
    private int unreadChatBindMsg;
    /**
     * Pairing and online counts match the same-named save methods in IUserContext.
     */
    private int soulmatePairing;
    private int chatRoomOnlineUser;
    private int meetOnlineUser;
    private int hearOnlineUser;
    /**
     * Pairs with IUserContext.saveNewMobileContact, which is also an int count.
     */
    private int newMobileContact;

    public boolean isAppUpdateAvailable() {
        return appUpdateAvailable;
    }

    public void setAppUpdateAvailable(boolean appUpdateAvailable) {
        this.appUpdateAvailable = appUpdateAvailable;
    }

    public String getUpdateSite() {
        return updateSite;
    }

    public void setUpdateSite(String updateSite) {
        this.updateSite = updateSite;
    }

    public int getUnreadRemindMessage() {
        return unreadRemindMessage;
    }

    public void setUnreadRemindMessage(int unreadRemindMessage) {
        this.unreadRemindMessage = unreadRemindMessage;
    }

    public int getUnreadFollowRemindMessage() {
        return unreadFollowRemindMessage;
    }

    public void setUnreadFollowRemindMessage(int unreadFollowRemindMessage) {
        this.unreadFollowRemindMessage = unreadFollowRemindMessage;
    }

    public int getUnreadLianwuRemindMessage() {
        return unreadLianwuRemindMessage;
    }

    public void setUnreadLianwuRemindMessage(int unreadLianwuRemindMessage) {
        this.unreadLianwuRemindMessage = unreadLianwuRemindMessage;
    }

    public int getUnreadTimeline() {
        return unreadTimeline;
    }

    public void setUnreadTimeline(int unreadTimeline) {
        this.unreadTimeline = unreadTimeline;
    }

    public int getUnreadGift() {
        return unreadGift;
    }

    public void setUnreadGift(int unreadGift) {
        this.unreadGift = unreadGift;
    }

    public int getUnreadChatBindMsg() {
        return unreadChatBindMsg;
    }

    public void setUnreadChatBindMsg(int unreadChatBindMsg) {
        this.unreadChatBindMsg = unreadChatBindMsg;
    }

    public int getSoulmatePairing() {
        return soulmatePairing;
    }

    public void setSoulmatePairing(int soulmatePairing) {
        this.soulmatePairing = soulmatePairing;
    }

    public int getChatRoomOnlineUser() {
        return chatRoomOnlineUser;
    }

    public void setChatRoomOnlineUser(int chatRoomOnlineUser) {
        this.chatRoomOnlineUser = chatRoomOnlineUser;
    }

    public int getMeetOnlineUser() {
        return meetOnlineUser;
    }

    public void setMeetOnlineUser(int meetOnlineUser) {
        this.meetOnlineUser = meetOnlineUser;
    }

    public int getHearOnlineUser() {
        return hearOnlineUser;
    }

    public void setHearOnlineUser(int hearOnlineUser) {
        this.hearOnlineUser = hearOnlineUser;
    }

    public int getNewMobileContact() {
        return newMobileContact;
    }

    public void setNewMobileContact(int newMobileContact) {
        this.newMobileContact = newMobileContact;
    }
}

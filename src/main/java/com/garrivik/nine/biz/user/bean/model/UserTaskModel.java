/*
 * Holds a user's task counts as text, one field per count, with no logic. UserModel.getUser_task
 * fills it from JSON using String.valueOf, so a count whose key is absent reads "null" rather than
 * being null.
 */
package com.garrivik.nine.biz.user.bean.model;

public class UserTaskModel {
    private String invite_num;
    private String friend_num;
    private String like_num;
    private String share_num;
    /**
     * Stored as text, unlike the long sign_num kept on UserModel, so callers must parse it to get
     * a number.
     */
    private String sign_num;
    /**
     * getUser_task does not set this field, so it stays null unless a caller sets it.
     */
    private String yuejiu_num;
    private String meet_num;

    public String getMeet_num() {
        return meet_num;
    }

    public void setMeet_num(String meet_num) {
        this.meet_num = meet_num;
    }

    public String getYuejiu_num() {
        return yuejiu_num;
    }

    public void setYuejiu_num(String yuejiu_num) {
        this.yuejiu_num = yuejiu_num;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(String invite_num) {
        this.invite_num = invite_num;
    }

    public String getFriend_num() {
        return friend_num;
    }

    public void setFriend_num(String friend_num) {
        this.friend_num = friend_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getSign_num() {
        return sign_num;
    }

    public void setSign_num(String sign_num) {
        this.sign_num = sign_num;
    }
}

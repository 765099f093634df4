package com.melrario.teamavchat.module;

import com.garrivik.nine.biz.user.bean.model.UserModel;

/**
 * One tile of the room: a member's account and video state. state is 0 before the member is in
 * the room, 1 in a video call, 2 or 3 in a voice-only call. user caches the profile once fetched.
 */
public class TeamAVChatItem {
    public String account;
    public int state;
    public boolean videoLive;
    public UserModel user;

    /**
     * Built when the member joins, so the tile starts in the call: a video call (state 1) when its
     * video is live, else a voice call (state 2).
     */
    public TeamAVChatItem(String account, boolean videoLive) {
        this.account = account;
        this.videoLive = videoLive;
        this.state = videoLive ? 1 : 2;
    }
}

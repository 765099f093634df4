/*
 * Builds the invite card for a channel-invite message from its extension fields: room name, room
 * id, photo and nickname. The display text joins the nickname with a fixed invite phrase. isLocal
 * always returns false, so MessageModle.getAttachment(callback) never answers it synchronously.
 */
package com.garrivik.nine.biz.message.bean.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.garrivik.nine.util.ChatUtils;

/**
 * 视频通话频道邀请
 */

public class VChatInviteMessageModle extends MessageAttachment {

    private String roomName; // 频道名
    private String roomId; // 频道ID
    private String pic; // 头像
    private String msg; // 展示的文本

    public VChatInviteMessageModle(IMMessage message) {
        // Fields whose extension key is missing stay null.
        roomName = (String) ChatUtils.getExt(message, "room_name_invite", null);
        roomId = (String) ChatUtils.getExt(message, "room_id_invite", null);
        pic = (String) ChatUtils.getExt(message, "photo", null);
        msg = ChatUtils.getExt(message, "nickname", null) + "邀请你加入云酒吧";
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPic() {
        return pic;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public boolean isLocal() {
        return false;
    }

}

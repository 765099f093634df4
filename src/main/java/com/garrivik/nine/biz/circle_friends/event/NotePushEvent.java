package com.garrivik.nine.biz.circle_friends.event;

/**
 * 圈友消息定义
 */
public class NotePushEvent {
    // 圈友新消息
    public static final String ADD_NOTE_MSG = "add_note_msg";
}

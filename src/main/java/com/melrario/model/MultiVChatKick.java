/*
 * Carries a single room_kick_name value as JSON: toString writes it with fastjson, and parse reads
 * it back, returning null when the text cannot be parsed. The no-argument constructor and the
 * setter let fastjson rebuild the object.
 */
package com.melrario.model;

import com.alibaba.fastjson.JSON;

public class MultiVChatKick {

    private String room_kick_name;

    public MultiVChatKick() {
    }

    public MultiVChatKick(String room_kick_name) {
        this.room_kick_name = room_kick_name;
    }

    public String getRoom_kick_name() {
        return room_kick_name;
    }

    public void setRoom_kick_name(String room_kick_name) {
        this.room_kick_name = room_kick_name;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }


    public static MultiVChatKick parse(String json) {
        try {
            return JSON.parseObject(json, MultiVChatKick.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

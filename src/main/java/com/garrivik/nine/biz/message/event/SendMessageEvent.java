/*
 * Holds one IMMessage from the NIM SDK so a message object can be handed on as a single event
 * value.
 */
package com.garrivik.nine.biz.message.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class SendMessageEvent {
    private IMMessage imMessage;

    public SendMessageEvent(IMMessage imMessage) {
        this.imMessage = imMessage;
    }

    public IMMessage getImMessage() {
        return imMessage;
    }

    public void setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
    }
}

// Stand-in for the NetEase IM SDK (not served; cloud unreachable): result of joining a call room, or a 1:1 call.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatData {
    private final long chatId;
    /** The joining account, or a call's caller. */
    private final String account;

    public AVChatData(long chatId, String account) {
        this.chatId = chatId;
        this.account = account;
    }

    public long getChatId() {
        return chatId;
    }

    public String getAccount() {
        return account;
    }
}

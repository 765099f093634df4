// Stand-in for the NetEase IM SDK (not served; cloud unreachable): a control command from another room member (none arrive here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatControlEvent {
    private final String account;
    private final int controlCommand;

    public AVChatControlEvent(String account, int controlCommand) {
        this.account = account;
        this.controlCommand = controlCommand;
    }

    public String getAccount() {
        return account;
    }

    public int getControlCommand() {
        return controlCommand;
    }
}

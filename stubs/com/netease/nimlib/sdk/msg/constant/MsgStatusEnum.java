// Stand-in for the NetEase IM SDK (not served; cloud unreachable): send state of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    /**
     * The SDK also has draft, read and unread states, absent here.
     */
    sending, success, fail
}

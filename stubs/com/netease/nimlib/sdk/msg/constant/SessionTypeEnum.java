// Stand-in for the NetEase IM SDK (not served; cloud unreachable): kind of chat session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    /**
     * The SDK also has System and ChatRoom types, absent here.
     */
    None, P2P, Team
}

// Stand-in for the NetEase IM SDK (not served; cloud unreachable): kind of system message.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    ApplyJoinTeam, AddFriend
}

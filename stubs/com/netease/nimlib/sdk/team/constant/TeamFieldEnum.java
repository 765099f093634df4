// Stand-in for the NetEase IM SDK (not served; cloud unreachable): team fields that can be set.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, ICON, Announcement, InviteMode, BeInviteMode, TeamUpdateMode
}

// Stand-in for the NetEase IM SDK (not served; cloud unreachable): kind of team notification message.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    InviteMember, KickMember, LeaveTeam, UpdateTeam, DismissTeam, PassTeamApply, TransferOwner
}

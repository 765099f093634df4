// Stand-in for the NetEase IM SDK (not served; cloud unreachable): whether invitees must agree (kept; invitees join at once).
package com.netease.nimlib.sdk.team.constant;

public enum TeamBeInviteModeEnum {
    NeedAuth, NoAuth
}

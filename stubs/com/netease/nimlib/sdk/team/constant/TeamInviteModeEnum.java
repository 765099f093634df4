// Stand-in for the NetEase IM SDK (not served; cloud unreachable): who may invite (kept, not enforced).
package com.netease.nimlib.sdk.team.constant;

public enum TeamInviteModeEnum {
    Manager, All
}

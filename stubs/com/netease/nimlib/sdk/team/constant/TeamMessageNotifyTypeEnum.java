// Stand-in for the NetEase IM SDK (not served; cloud unreachable): an account's notify setting for a team.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}

// Stand-in for the NetEase IM SDK (not served; cloud unreachable): kind of team.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal, Advanced
}

// Stand-in for the NetEase IM SDK (not served; cloud unreachable): who may update team fields (kept, not enforced).
package com.netease.nimlib.sdk.team.constant;

public enum TeamUpdateModeEnum {
    Manager, All
}

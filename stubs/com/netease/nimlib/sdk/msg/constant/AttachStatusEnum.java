// Stand-in for the NetEase IM SDK (not served; cloud unreachable): transfer state of an attachment.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def, transferring, transferred, fail
}

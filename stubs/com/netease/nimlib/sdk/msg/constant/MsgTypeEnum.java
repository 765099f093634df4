// Stand-in for the NetEase IM SDK (not served; cloud unreachable): kind of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    /**
     * The SDK also has custom and undef types, absent here.
     */
    text, image, audio, video, location, file, avchat, notification, tip
}

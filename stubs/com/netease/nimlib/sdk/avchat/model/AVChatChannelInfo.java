// Stand-in for the NetEase IM SDK (not served; cloud unreachable): result of creating a call room.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatChannelInfo {
}

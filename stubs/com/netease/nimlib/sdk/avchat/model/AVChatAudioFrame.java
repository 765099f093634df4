// Stand-in for the NetEase IM SDK (not served; cloud unreachable): an audio frame offered to the filter (none are captured here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatAudioFrame {
    public byte[] data;
    public int dataLen;
}

// Stand-in for the NetEase IM SDK (not served; cloud unreachable): a video frame offered to the filter (none are captured here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatVideoFrame {
    public byte[] data;
    public int dataLen;
    public int width;
    public int height;
    public int rotation;
    public int format;
    public boolean dualInput;
}

// Stand-in for the NetEase IM SDK (not served; cloud unreachable): the camera source of a call (no camera is opened here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatCameraCapturer {
    private boolean front = true;

    public void switchCamera() {
        front = !front;
    }
}

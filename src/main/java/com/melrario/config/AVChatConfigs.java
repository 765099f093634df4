/*
 * Returns a parameter set holding only the frame-filter flag; the constructor ignores its context.
 */
package com.melrario.config;

import android.content.Context;

import com.netease.nimlib.sdk.avchat.model.AVChatParameters;

/**
 * Call parameters of the room screen. The app has no call settings, so they are fixed.
 */
public class AVChatConfigs {

    public AVChatConfigs(Context context) {
    }

    /**
     * Turns on the video frame filter, which the room screen's beauty effect works through.
     */
    public AVChatParameters getAvChatParameters() {
        // A new object on every call, so a caller can change it without affecting the next caller.
        AVChatParameters parameters = new AVChatParameters();
        parameters.put("video_frame_filter", true);
        return parameters;
    }
}

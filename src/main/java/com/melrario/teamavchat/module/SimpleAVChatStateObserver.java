/*
 * Gives empty bodies to the join, leave and speaker-report callbacks, so a listener can extend
 * this class and override only the events it handles.
 */
package com.melrario.teamavchat.module;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import java.util.Map;

/**
 * AVChatStateObserver that ignores every event and passes frames through unchanged; subclasses
 * override what they need.
 */
public class SimpleAVChatStateObserver implements AVChatStateObserver {

    /**
     * A join with any result code, success or not, triggers nothing here.
     */
    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    @Override
    public void onUserJoined(String account) {
    }

    @Override
    public void onUserLeave(String account, int event) {
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        return true;
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame frame) {
        return true;
    }
}

/*
 * Callbacks from AudioPlayerPresenter: the host Activity plus notices of audio playing or stopped.
 */
package com.garrivik.nine.biz.audio_player.view;

import android.app.Activity;

import com.garrivik.nine.util.audio.Audio;

public interface AudioPlayerView {
    
    Activity getActivity();
    
    void onAudioPlaying(Audio audio);
    
    void onNoAudioPlaying();
}

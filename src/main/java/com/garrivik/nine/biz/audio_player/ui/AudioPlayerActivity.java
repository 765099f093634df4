/*
 * Abstract base Activity that plays audio through an AudioPlayerPresenter and forwards its
 * lifecycle callbacks to it. Subclasses still supply onAudioPlaying and onNoAudioPlaying.
 */
package com.garrivik.nine.biz.audio_player.ui;

import android.app.Activity;

import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.biz.audio_player.presenter.AudioPlayerPresenter;
import com.garrivik.nine.biz.audio_player.view.AudioPlayerView;
import com.garrivik.nine.util.audio.Audio;

/**
 * 实现音频播放功能的Activity
 */
public abstract class AudioPlayerActivity extends BaseActivity implements AudioPlayerView {
    
    private AudioPlayerPresenter mAudioPlayerPresenter;
    
    protected void playAudio(Audio audio) {
        mAudioPlayerPresenter.playAudio(audio);
    }
    
    protected void stopAudio() {
        mAudioPlayerPresenter.stopAudio();
    }
    
    protected void stopAudioById(String id) {
        mAudioPlayerPresenter.stopAudioById(id);
    }
    
    protected void playOrStopAudio(Audio audio) {
        mAudioPlayerPresenter.playOrStopAudio(audio);
    }
    
    /**
     * Creates the presenter; it must run before Init_Component and the lifecycle overrides, which
     * all use it.
     */
    @Override
    public void Init_Inject() {
        mAudioPlayerPresenter = new AudioPlayerPresenter(this);
    }
    
    @Override
    public void Init_Component() {
        mAudioPlayerPresenter.onCreate();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        mAudioPlayerPresenter.onResume();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribes from audio events and stops audio flagged to stop on pause.
        mAudioPlayerPresenter.onPause();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the service; the service was also started, so playback can continue afterwards.
        mAudioPlayerPresenter.onDestroy();
    }
    
    @Override
    public Activity getActivity() {
        return this;
    }
}

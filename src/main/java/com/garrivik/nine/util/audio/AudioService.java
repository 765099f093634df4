/*
 * Background service that owns one AudioPlayer and exposes it to bound clients through
 * LocalBinder. It also listens on RxBus for AudioEvents, so code that cannot bind can stop
 * playback with AudioEventPoster. Audios are matched by getId() to decide between restarting,
 * toggling or only updating the current object.
 */
package com.garrivik.nine.util.audio;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garrivik.nine.util.rxbus.RxBus;

import rx.Subscription;

/**
 * 音频播放 Service
 */

public class AudioService extends Service {

    /**
     * onBind returns this binder, so clients in the same process call the service's methods
     * directly.
     */
    public class LocalBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    private IBinder mBinder = new LocalBinder();

    private AudioPlayer mAudioPlayer;

    private Subscription mRxSubscription;

    @Override
    public void onCreate() {
        mAudioPlayer = new AudioPlayer();

        // A failing event is skipped, and the empty error handler keeps bus errors from crashing
        // the service.
        mRxSubscription = RxBus.getDefault()
                .toObserverable(AudioEvent.class)
                .subscribe(event -> {
                    // The service receives every AudioEvent, including the Start and Complete
                    // events its own player posts; handleAudioEvent ignores those.
                    try {
                        handleAudioEvent(event);
                    } catch (RuntimeException e) {
                        // A failing event must not end the subscription.
                    }
                }, e -> {
                });
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 当 Service 被终止之后，自动重建
        return Service.START_STICKY;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // The player is released before the subscription ends, so a bus event arriving in between
        // could still reach the released player.
        mAudioPlayer.release();
        if (!mRxSubscription.isUnsubscribed()) {
            mRxSubscription.unsubscribe();
        }
    }

    /**
     * 播放音频，若同一音频正在播放，则只更新当前播放的音频对象
     */
    public void play(Audio audio) {
        // With the same id, playback continues uninterrupted and only the stored object is
        // replaced, for example to pick up a changed tag or loop flag.
        if (isPlayingSameAudio(audio)) {
            setPlayingAudio(audio);
        } else {
            mAudioPlayer.play(audio);
        }
    }

    /**
     * 播放或停止音频，若同一音频正在播放，则停止播放
     */
    public void playOrStop(Audio audio) {
        // A second call with the same id stops playback, so repeated calls toggle.
        if (isPlayingSameAudio(audio)) {
            mAudioPlayer.stop();
        } else {
            mAudioPlayer.play(audio);
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        mAudioPlayer.stop();
    }

    /**
     * 停止播放与传入 tag 相同的 audio
     */
    public void stopByTag(@NonNull String tag) {
        // If nothing is playing, or the playing audio's tag differs, nothing happens.
        if (getPlayingAudio() != null && getPlayingAudio() instanceof Audio) {
            if (tag.equals(getPlayingAudio().getTag())) {
                stop();
            }
        }
    }

    /**
     * 停止播放与传入 audioId 相同的 audio
     */
    public void stopById(String audioId) {
        // Events built without an id carry null here and are ignored.
        if (audioId == null) {
            return;
        }
        if (getPlayingAudio() != null && getPlayingAudio() instanceof Audio) {
            if (audioId.equals(getPlayingAudio().getId())) {
                stop();
            }
        }
    }

    public Audio getPlayingAudio() {
        return mAudioPlayer.getPlayingAudio();
    }

    public void setPlayingAudio(Audio audio) {
        mAudioPlayer.setPlayingAudio(audio);
    }

    private boolean isPlayingSameAudio(Audio audio) {
        // Needs a non-null audio with a non-null id, because audio.getId() is called directly.
        if (mAudioPlayer.getPlayingAudio() != null
                && audio.getId().equals(mAudioPlayer.getPlayingAudio().getId())) {
            return true;
        }
        return false;
    }

    private void handleAudioEvent(AudioEvent event) {
        // Only ForceStop and Stop act. Ignoring Complete avoids a loop, since stop() itself posts
        // Complete.
        switch (event.getType()) {

            case ForceStop:
                stop();
                break;
            case Stop:
                stopById(event.getAudioId());
                break;
            default:
                break;
        }
    }

}

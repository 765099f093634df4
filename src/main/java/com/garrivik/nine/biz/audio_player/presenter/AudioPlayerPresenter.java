/*
 * Sits between an AudioPlayerView and an AudioService that is both started and bound, forwarding
 * play and stop requests and mirroring playback state into the view. The host must call onCreate,
 * onResume, onPause and onDestroy at the matching lifecycle points. onCreate starts and binds the
 * service, onResume subscribes to AudioEvent on the RxBus, onPause unsubscribes and may stop
 * audio, and onDestroy unbinds. Until the binding connects, the latest requested Audio is held and
 * played once the connection arrives.
 */
package com.garrivik.nine.biz.audio_player.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.garrivik.nine.biz.audio_player.view.AudioPlayerView;
import com.garrivik.nine.util.audio.Audio;
import com.garrivik.nine.util.audio.AudioEvent;
import com.garrivik.nine.util.audio.AudioService;
import com.garrivik.nine.util.rxbus.RxBus;

import rx.Subscription;

/**
 * 音乐播放的Presenter，利用Service实现。Service在启动服务后，可以与Activity脱离
 */
public class AudioPlayerPresenter {
    
    AudioPlayerView mView;
    
    /**
     * Latest Audio requested while unbound; a newer request overwrites it, and onServiceConnected
     * plays it and then clears it.
     */
    private Audio mAudioNeedRetry;
    
    /**
     * Set once bindService has been issued, so doUnbindService only unbinds a connection this
     * presenter made.
     */
    private boolean mBound;
    
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; each method that uses
     * the service checks it first.
     */
    private AudioService mAudioService;
    
    private Subscription mRxSubscription;
    
    private ServiceConnection mConnection = new ServiceConnection() {
        
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The binder is cast to AudioService.LocalBinder, which works only when the service
            // runs in this process.
            mAudioService = ((AudioService.LocalBinder) service).getService();
            // Refreshes the view now, since while unbound getPlayingAudio returned null and the
            // view showed nothing playing.
            showAudioPlayingStatus();
            if (mAudioNeedRetry != null) {
                playAudio(mAudioNeedRetry);
                mAudioNeedRetry = null;
            }
        }
        
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mAudioService = null;
        }
    };
    
    public AudioPlayerPresenter(AudioPlayerView view) {
        this.mView = view;
    }
    
    /**
     * 必须调用，onCreate
     */
    public void onCreate() {
        doBindService();
    }
    
    /**
     * 必须调用,onResume
     */
    public void onResume() {
        // A new subscription is made on each resume and released in onPause; the empty error
        // handler drops stream errors.
        mRxSubscription = RxBus.getDefault().toObserverable(AudioEvent.class)
                .subscribe(this::handleAudioEvent, e -> {
                });
        showAudioPlayingStatus();
    }
    
    /**
     * 必须调用,onPause
     */
    public void onPause() {
        // onResume must have run first, because mRxSubscription is only assigned there.
        if (!mRxSubscription.isUnsubscribed()) {
            mRxSubscription.unsubscribe();
        }
        // Only audio flagged isStopOnViewPause is stopped here; other audio keeps playing in the
        // service.
        stopAudioWhenViewPause();
    }
    
    /**
     * 必须调用，onDestroy
     */
    public void onDestroy() {
        doUnbindService();
    }
    
    public void playOrStopAudio(Audio audio) {
        if (mAudioService != null) {
            mAudioService.playOrStop(audio);
        } else {
            // Held until the service connects, then replayed through playAudio rather than
            // playOrStop.
            mAudioNeedRetry = audio;
        }
    }
    
    /**
     * 播放音乐，Audio或其url为空时忽略
     */
    public void playAudio(Audio audio) {
        // Checked before the binding test, so a null Audio or one without a url is never held for
        // retry.
        if (audio == null || audio.getUrl() == null) return;
        if (mAudioService != null) {
            mAudioService.play(audio);
        } else {
            mAudioNeedRetry = audio;
        }
    }
    
    public void stopAudio() {
        if (mAudioService != null) {
            mAudioService.stop();
        }
    }
    
    public void stopAudioByTag(String tag) {
        if (mAudioService != null) {
            mAudioService.stopByTag(tag);
        }
    }
    
    public void stopAudioById(String id) {
        if (mAudioService != null) {
            mAudioService.stopById(id);
        }
    }
    
    private void showAudioPlayingStatus() {
        // Called twice; each call asks the service again, and both return null while unbound.
        if (getPlayingAudio() != null) {
            mView.onAudioPlaying(getPlayingAudio());
        } else {
            mView.onNoAudioPlaying();
        }
    }
    
    private void stopAudioWhenViewPause() {
        if (getPlayingAudio() != null && getPlayingAudio().isStopOnViewPause()) {
            stopAudio();
        }
    }
    
    private void doBindService() {
        if (mView != null) {
            // Starting the service before binding keeps it running after unbindService, so
            // playback can outlive this Activity.
            Intent intent = new Intent(mView.getActivity(), AudioService.class);
            mView.getActivity().startService(intent);
            mView.getActivity().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            mBound = true;
        }
    }
    
    private void doUnbindService() {
        if (mView != null && mBound) {
            mView.getActivity().unbindService(mConnection);
            mBound = false;
        }
    }
    
    /**
     * Start shows the event's audio, Complete and Error both clear the view, and any other type is
     * ignored.
     */
    private void handleAudioEvent(AudioEvent event) {
        if (event.getType() == AudioEvent.Type.Start) {
            mView.onAudioPlaying(event.getAudio());
        } else if (event.getType() == AudioEvent.Type.Complete) {
            mView.onNoAudioPlaying();
        } else if (event.getType() == AudioEvent.Type.Error) {
            mView.onNoAudioPlaying();
        }
    }
    
    /**
     * 获取音乐播放状态，不在播放音乐为null
     */
    @Nullable
    private Audio getPlayingAudio() {
        if (mAudioService == null) return null;
        return mAudioService.getPlayingAudio();
    }
}

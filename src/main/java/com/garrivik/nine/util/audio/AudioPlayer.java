/*
 * Wraps a single MediaPlayer and reports its lifecycle as bus events. play() resets the player and
 * prepares the URL asynchronously. The listeners then apply looping, seek to zero and start only
 * once the seek completes. mPlayingAudio is the current audio and is cleared on completion, stop
 * and release.
 */
package com.garrivik.nine.util.audio;

import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;

/**
 * Audio 播放器
 */

public class AudioPlayer {

    private MediaPlayer mMediaPlayer;
    private Audio mPlayingAudio;

    public AudioPlayer() {
        initMediaPlayer();
    }

    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        // Returning false makes MediaPlayer also call the completion listener, so an error is
        // followed by a Complete event and mPlayingAudio is cleared.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            AudioEventPoster.postAudioError();
            return false;
        });
        mMediaPlayer.setOnPreparedListener(mp -> {
            // If stop() cleared mPlayingAudio while preparing, nothing is announced and playback
            // never starts.
            if (mPlayingAudio != null) {
                AudioEventPoster.postAudioStart(mPlayingAudio);
                mp.setLooping(mPlayingAudio.isLoop());
                mp.seekTo(0);
            }
        });
        // Playback starts here, after the seekTo(0) from the prepared listener finishes.
        mMediaPlayer.setOnSeekCompleteListener(MediaPlayer::start);
        mMediaPlayer.setOnCompletionListener(mp -> {
            AudioEventPoster.postAudioComplete();
            mPlayingAudio = null;
        });
    }

    public void play(@NonNull Audio audio) {
        // After release() the field is null, so a fresh player with listeners is built; otherwise
        // reset() returns it to the idle state setDataSource needs.
        if (mMediaPlayer == null) {
            initMediaPlayer();
        } else {
            mMediaPlayer.reset();
        }
        mPlayingAudio = audio;
        try {
            mMediaPlayer.setDataSource(audio.getUrl());
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On failure, stop() posts Complete and clears the current audio.
            stop();
            e.printStackTrace();
        } catch (IllegalStateException e) {
            stop();
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void resume() {
        mMediaPlayer.start();
        AudioEventPoster.postAudioStart(mPlayingAudio);
    }

    public void release() {
        mMediaPlayer.release();
        mMediaPlayer = null;
        mPlayingAudio = null;
    }

    /**
     * Posts Complete, the same event as a natural end.
     */
    public void stop() {
        mMediaPlayer.stop();
        AudioEventPoster.postAudioComplete();
        mPlayingAudio = null;
    }

    public boolean isPlaying() {
        // The null check makes this false after release().
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Nullable
    public Audio getPlayingAudio() {
        return mPlayingAudio;
    }

    public void setPlayingAudio(Audio audio) {
        this.mPlayingAudio = audio;
    }
}

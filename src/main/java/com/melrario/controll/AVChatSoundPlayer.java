/*
 * One shared instance owns at most one MediaPlayer. play releases the old player before creating a
 * new one, and stop frees it; both are synchronized so calls from different threads cannot
 * interleave.
 */
package com.melrario.controll;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one looping call sound (a res/raw resource) at a time.
 */
public class AVChatSoundPlayer {
    private static final AVChatSoundPlayer INSTANCE = new AVChatSoundPlayer();

    private MediaPlayer mPlayer;

    public static AVChatSoundPlayer instance() {
        return INSTANCE;
    }

    /**
     * Replaces any sound already playing.
     */
    public synchronized void play(Context context, int rawResId) {
        stop();
        mPlayer = MediaPlayer.create(context, rawResId);
        // MediaPlayer.create returns null when the resource cannot be prepared; then nothing plays
        // and the field stays null.
        if (mPlayer != null) {
            mPlayer.setLooping(true);
            mPlayer.start();
        }
    }

    public synchronized void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
}

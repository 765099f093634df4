/*
 * Mutes or unmutes the system sound stream through AudioManager; both public calls go through one
 * private helper.
 */
package com.garrivik.nine.util.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

/**
 * 录像时关闭系统提示音（开始/结束录像的提示音走系统音量），结束后恢复
 */
public class SoundUtils {

    public static void muteSound(Activity activity) {
        setMute(activity, true);
    }

    public static void enableSound(Activity activity) {
        setMute(activity, false);
    }

    @SuppressWarnings("deprecation")
    private static void setMute(Activity activity, boolean mute) {
        AudioManager manager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // From API 23 the stream is toggled with ADJUST_MUTE or ADJUST_UNMUTE via
        // adjustStreamVolume, and older releases use the deprecated setStreamMute. Flags 0 shows
        // no volume UI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.adjustStreamVolume(AudioManager.STREAM_SYSTEM,
                    mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
        } else {
            manager.setStreamMute(AudioManager.STREAM_SYSTEM, mute);
        }
    }
}

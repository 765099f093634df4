/*
 * Static helpers that build an AudioEvent of each type and post it on the default RxBus, so
 * callers need no reference to the service or player.
 */
package com.garrivik.nine.util.audio;

import com.garrivik.nine.util.rxbus.RxBus;

public class AudioEventPoster {

    /**
     * AudioService reacts by stopping whatever is playing, regardless of id.
     */
    public static void postStopPlaying() {
        RxBus.getDefault()
                .post(new AudioEvent(AudioEvent.Type.ForceStop));
    }

    /**
     * AudioService stops playback only when audioId equals the id of the currently playing audio.
     */
    public static void postStopPlaying(String audioId) {
        RxBus.getDefault()
                .post(new AudioEvent(AudioEvent.Type.Stop, audioId));
    }

    public static void postAudioError() {
        RxBus.getDefault()
                .post(new AudioEvent(AudioEvent.Type.Error));
    }

    public static void postAudioStart(Audio audio) {
        RxBus.getDefault()
                .post(new AudioEvent(AudioEvent.Type.Start, audio));
    }

    public static void postAudioComplete() {
        RxBus.getDefault()
                .post(new AudioEvent(AudioEvent.Type.Complete));
    }
}

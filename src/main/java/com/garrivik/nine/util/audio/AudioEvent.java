/*
 * Describes one playback notification sent over the app's event bus: a Type plus, depending on the
 * constructor, the Audio involved or the id of an audio to stop. The type-only constructor leaves
 * both audio and audioId null.
 */
package com.garrivik.nine.util.audio;

import android.support.annotation.NonNull;

public class AudioEvent {

    public enum Type {
        Start,          // 开始播放
        Complete,       // 播放完成
        Error,          // 播放出错
        ForceStop,      // 强制停止所有正在播放的音频
        Stop            // 停止正在播放音频播放
    }


    /**
     * Set only by the (Type, Audio) constructor; AudioPlayer posts it with Start events.
     */
    private Audio audio;

    private Type type;

    /**
     * Set only by the (Type, String) constructor; AudioService reads it for Stop events and
     * ignores a null id.
     */
    private String audioId;

    public AudioEvent(Type type, Audio audio) {
        this.type = type;
        this.audio = audio;
    }

    public AudioEvent(Type type) {
        this.type = type;
    }

    public AudioEvent(Type type, String audioId) {
        this.type = type;
        this.audioId = audioId;
    }

    public Type getType() {
        return type;
    }

    public void setType(@NonNull Type type) {
        this.type = type;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }
}

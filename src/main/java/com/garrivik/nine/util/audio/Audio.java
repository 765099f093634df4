/*
 * Holds one audio clip request; all values are set in the constructor, and the class exposes only
 * getters.
 */
package com.garrivik.nine.util.audio;

/**
 * 一段要播放的音频：id（如消息 id）、地址、tag（发起播放的页面）、页面暂停时是否停止
 */
public class Audio {

    private String id;
    private String url;
    private String tag;
    private boolean stopOnViewPause;
    private boolean loop;

    public Audio(String id, String url, String tag, boolean stopOnViewPause) {
        this.id = id;
        this.url = url;
        this.tag = tag;
        this.stopOnViewPause = stopOnViewPause;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public boolean isStopOnViewPause() {
        return stopOnViewPause;
    }

    public boolean isLoop() {
        return loop;
    }
}

/*
 * Turns an audio attachment into display data: the file path or url, the duration, and a bubble
 * width derived from it.
 */
package com.garrivik.nine.biz.message.bean.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

public class AudioMessageModle extends MessageAttachment {
    private String url;
    private double duration;
    private double showWidth;

    public AudioMessageModle(AudioAttachment audioAttachment) {
        // prefer the local path, fall back to the remote url
        if (!TextUtils.isEmpty(audioAttachment.getPath())) {
            url = audioAttachment.getPath();
        } else {
            url = audioAttachment.getUrl();
        }

        duration = audioAttachment.getDuration();

        // Works in whole seconds, truncated. 1 to 5 s give 80; 6 to 10 s add 10 per second (7 s
        // gives 100); 11 to 180 s add 10 for each started ten seconds past 10 (25 s gives 130 + 10
        // * 2 = 150, 180 s gives 300); 0 or more than 180 s fall back to 80.
        int second = (int) (duration / 1000);
        if (1 <= second && second <= 5) {
            showWidth = 80;
        } else if (6 <= second && second <= 10) {
            showWidth = 80 + 10 * (second - 5);
        } else if (11 <= second && second <= 180) {
            showWidth = 130 + 10 * (int) Math.ceil((second - 10) / 10.0);
        } else {
            showWidth = 80;
        }

    }

    /**
     * True only when url names an existing file, so a remote url taken from the fallback reports
     * false.
     */
    @Override
    public boolean isLocal() {
        return FileUtils.isFileExists(url);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public double getShowWidth() {
        return showWidth;
    }

    public void setShowWidth(double showWidth) {
        this.showWidth = showWidth;
    }
}

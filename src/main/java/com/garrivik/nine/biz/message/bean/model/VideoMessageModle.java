/*
 * Built from a VideoAttachment, it picks one source string for both the video and its thumbnail,
 * copies the duration and raw size, and computes the on-screen size once. isLocal checks the file
 * system on every call, so it is false unless a file exists at the chosen string.
 */
package com.garrivik.nine.biz.message.bean.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

/**
 * Holds a video source, its duration and a display size capped like ImageMessageModle: 150 wide
 * for landscape or square videos and 120 for portrait.
 */
public class VideoMessageModle extends MessageAttachment {

    private String url;
    private String thumbUrl;
    private double duration;
    private double width;
    private double height;
    private double showWidth;
    private double showHeight;

    public VideoMessageModle(VideoAttachment videoAttachment) {
        // Prefers the local path and falls back to the remote url, as ImageMessageModle does.
        if (!TextUtils.isEmpty(videoAttachment.getPath())) {
            this.url = videoAttachment.getPath();
        } else {
            this.url = videoAttachment.getUrl();
        }
        // Glide draws the first frame of the video itself, so the video doubles as its thumbnail.
        this.thumbUrl = url;
        this.duration = videoAttachment.getDuration();
        this.width = videoAttachment.getWidth();
        this.height = videoAttachment.getHeight();
        // Height scales by the same factor as width, keeping the aspect ratio. For example,
        // 1920x1080 gives showWidth 150 and showHeight 150 / 1920 * 1080 = 84.375, and a 720x1280
        // portrait clip gives 120 and 120 / 720 * 1280 ≈ 213.3.
        this.showWidth = width >= height ? 150 : 120;
        this.showHeight = showWidth / width * height;
    }

    @Override
    public boolean isLocal() {
        // The result is rechecked on each call rather than cached.
        return FileUtils.isFileExists(url);
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public double getDuration() {
        return duration;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getShowWidth() {
        return showWidth;
    }

    public double getShowHeight() {
        return showHeight;
    }
}

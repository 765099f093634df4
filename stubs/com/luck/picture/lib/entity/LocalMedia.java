// Stand-in for the PictureSelector v2 fork's LocalMedia (not served in this API): one picked image or video.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String cutPath;
    private long duration;
    private int mimeType;
    private String pictureType;
    private int width;
    private int height;

    public LocalMedia() {
    }

    /**
     * @param mimeType    PictureMimeType.ofImage()/ofVideo()
     * @param pictureType e.g. "image/jpeg", "image/gif", "video/mp4"
     */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    /** The cropped file if there is one, else the original. */
    public String getValidPath() {
        return cutPath != null ? cutPath : path;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isVideo() {
        return pictureType != null && pictureType.startsWith("video");
    }

    public boolean isGif() {
        return "image/gif".equals(pictureType);
    }
}

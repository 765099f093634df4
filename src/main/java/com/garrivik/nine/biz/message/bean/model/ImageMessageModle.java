/*
 * Adapts an NIM SDK image or file attachment into a serializable model holding its location,
 * original size, a GIF flag and a scaled display size. Both constructors prefer the local path
 * over the remote URL, then derive the display box the same way. Setters change fields
 * independently, so setting width or height does not recompute the display size.
 */
package com.garrivik.nine.biz.message.bean.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

public class ImageMessageModle extends MessageAttachment {

    private String url;
    private double width;
    private double height;
    private boolean gif;
    private double showWidth;
    private double showHeight;

    @Override
    public boolean isLocal() {
        // Tests with FileUtils whether url names an existing file; url is whichever of local path
        // or remote URL the constructor chose.
        return FileUtils.isFileExists(url);
    }

    public ImageMessageModle(ImageAttachment imageAttachment) {
        // TextUtils.isEmpty treats null and "" alike, so a missing local path falls back to the
        // remote URL.
        if (!TextUtils.isEmpty(imageAttachment.getPath())) {
            this.url = imageAttachment.getPath();
        } else {
            this.url = imageAttachment.getUrl();
        }
        this.width = imageAttachment.getWidth();
        this.height = imageAttachment.getHeight();
        this.gif = TextUtils.equals(imageAttachment.getExtension(), "gif");
        // Landscape or square images get a 150-wide box and portrait ones 120, with height keeping
        // the aspect ratio: 300x200 gives 150x100, and 200x400 gives 120x240.
        this.showWidth = width >= height ? 150 : 120;
        this.showHeight = showWidth / width * height;
    }

    public ImageMessageModle(FileAttachment fileAttachment, double width, double height) {
        if (!TextUtils.isEmpty(fileAttachment.getPath())) {
            this.url = fileAttachment.getPath();
        } else {
            this.url = fileAttachment.getUrl();
        }
        this.width = width;
        this.height = height;
        // Marked as GIF unconditionally; width and height come from the caller, not from the
        // attachment.
        this.gif = true;
        this.showWidth = width >= height ? 150 : 120;
        this.showHeight = showWidth / width * height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public double getShowWidth() {
        return showWidth;
    }

    public void setShowWidth(double showWidth) {
        this.showWidth = showWidth;
    }

    public double getShowHeight() {
        return showHeight;
    }

    public void setShowHeight(double showHeight) {
        this.showHeight = showHeight;
    }
}

/*
 * Callbacks a photo-preview screen implements; showPhoto gets the image itself, while setResult
 * gets a path string.
 */
package com.garrivik.nine.biz.video_record.view;

import android.graphics.Bitmap;

/**
 * Preview of a photo just taken: keep it (setResult + finishSelf), retake it
 * (showVideoRecordPage) or cancel.
 */
public interface PhotoPreviewView {

    void showPhoto(Bitmap bitmap);

    void showVideoRecordPage();

    void setResult(String path);

    void finishSelf();

    void cancelSelf();
}

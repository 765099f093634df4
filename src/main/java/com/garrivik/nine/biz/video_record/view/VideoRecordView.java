/*
 * Callbacks for the capture screen; refreshRecordingTime takes whole seconds, and showProgress
 * takes the text to show.
 */
package com.garrivik.nine.biz.video_record.view;

/**
 * The capture screen: shows the recording time in the hint line and a progress while a photo
 * or video is being saved.
 */
public interface VideoRecordView {

    void restoreInitCaptureHint();

    void refreshRecordingTime(int seconds);

    void showProgress(String str);

    void dismissProgress();
}

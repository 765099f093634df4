/*
 * Callbacks for a video preview, passing a path and a float duration back to recording.
 */
package com.garrivik.nine.biz.video_record.view;

/**
 * Preview of a recorded video; toVideoRecord goes back to recording with the file kept.
 */
public interface VideoPreviewView {

    void toVideoRecord(String path, float videoDuration);

    void finishSelf();
}

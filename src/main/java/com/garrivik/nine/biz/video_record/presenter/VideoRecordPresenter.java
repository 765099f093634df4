/*
 * Mediates between the recording fragment and the camera view. It forwards record, capture, facing
 * and flash commands to the camera, and keeps the last recording's duration for the video preview
 * screen. It also compresses captured pictures in the background before opening the photo preview.
 * setCameraView must run before any camera command, since each command uses mCameraView, and every
 * camera call only prints the stack trace of an exception.
 */
package com.garrivik.nine.biz.video_record.presenter;

import android.content.Intent;

import com.flurgle.camerakit.CameraView;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.video_record.ui.VideoPreviewActivity;
import com.garrivik.nine.biz.video_record.ui.VideoRecordActivity;
import com.garrivik.nine.biz.video_record.ui.VideoRecordFragment;
import com.garrivik.nine.biz.video_record.view.VideoRecordView;
import com.garrivik.nine.util.LangyaUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoRecordPresenter {

    /**
     * Duration passed to the last tryToStopRecordingVideo, read later by showVideoPreviewPage.
     */
    private float mVideoDuration;

    private CameraView mCameraView;

    private Subscription mCompressSub;

    VideoRecordView mView;

    /**
     * Facing last set without error; it is the flip flag for compressed pictures.
     */
    private boolean isFront;

    @Inject
    public VideoRecordPresenter(VideoRecordView view) {
        this.mView = view;
    }

    public void setCameraView(CameraView cameraView) {
        this.mCameraView = cameraView;
        // 视频质量
        mCameraView.setVideoQuality(1, true);
    }

    public void tryToStartRecordingVideo() {
        try {
            mCameraView.startRecordingVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void tryToStopRecordingVideo(float videoDuration) {
        // Stored before stopping, so the duration is kept even if stopping throws.
        mVideoDuration = videoDuration;

        try {
            mCameraView.stopRecordingVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The capture hint is restored whether or not stopping succeeded.
        mView.restoreInitCaptureHint();
    }

    public void tryCaptureImage() {
        try {
            mCameraView.captureImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void tryReverseCamera(boolean isFront) {
        try {
            // 1 = front camera, 0 = back camera
            mCameraView.setFacing(isFront ? 1 : 0);
            // Updated only after setFacing returns, so a failed switch keeps the old flip choice.
            this.isFront = isFront;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void tryReverseFlash(boolean isOpen) {
        try {
            mCameraView.setFlash(isOpen ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens VideoPreviewActivity with the path and the stored duration under the extra keys that
     * activity reads, started for a result with request code 0 and slid in from the right. mView
     * must be a VideoRecordFragment, or the cast fails.
     */
    public void showVideoPreviewPage(String videoPath) {
        VideoRecordFragment fragment = (VideoRecordFragment) mView;
        Intent intent = new Intent(fragment.getActivity(), VideoPreviewActivity.class);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("video_duration", mVideoDuration);
        fragment.startActivityForResult(intent, 0);
        ((VideoRecordFragment) mView).getActivity().overridePendingTransition(R.anim.anim_slip_in_from_right, R.anim.anim_slip_out_to_left);
    }

    public void compressPicture(byte[] pictureData) {
        if (pictureData != null) {
            // Cancels an unfinished compression so that only the newest picture opens a preview.
            if (mCompressSub != null && !mCompressSub.isUnsubscribed())
                mCompressSub.unsubscribe();

            // Progress is shown before the work starts and dismissed in the subscriber below.
            mView.showProgress(null);

            // Compression runs on the IO scheduler, and the resulting path arrives on the main
            // thread.
            mCompressSub = Observable
                    .fromCallable(() -> LangyaUtils.compressImage(pictureData, isPictureFlip()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(e -> null)
                    .subscribe(path -> {
                        // The progress is dismissed on success. An error yields a null path, so
                        // the progress is dismissed and no preview opens.
                        mView.dismissProgress();
                        if (path != null)
                            ((VideoRecordActivity) ((VideoRecordFragment) mView).getActivity()).showPhotoPreviewPage(path);
                    });
        }
    }

    /**
     * Returns the stored facing flag, which compressPicture passes to compressImage as its flip
     * argument.
     */
    public boolean isPictureFlip() {
        return isFront;
    }
}

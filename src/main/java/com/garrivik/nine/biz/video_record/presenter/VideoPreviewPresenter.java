/*
 * Runs the video preview. It sets up a looping player on the recorded file and, in parallel,
 * copies that file into the video cache directory; on accept it passes the copy's path and
 * duration on, and on cancel it deletes the copy. Calls must come in the order setData, then
 * initPlayer, then the lifecycle methods. The flags mMoveDone, mVideoMoved and mAcceptPending link
 * the background copy to the accept button, so an early tap waits for the copy to end.
 */
package com.garrivik.nine.biz.video_record.presenter;

import android.app.Activity;
import android.net.Uri;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.biz.video_record.view.VideoPreviewView;
import com.garrivik.nine.util.FileUtils;
import com.garrivik.nine.util.video.VideoPlayerHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoPreviewPresenter {

    private Subscription mMoveSub;

    VideoPreviewView mView;

    private float mVideoDuration;

    private VideoPlayerHelper mPlayerHelper;

    private String mOriginPath;

    private String mTargetPath;

    private boolean mVideoMoved;

    private boolean mMoveDone;

    private boolean mAcceptPending;

    @Inject
    public VideoPreviewPresenter(VideoPreviewView view) {
        this.mView = view;
    }

    public void setData(String path, float duration) {
        this.mOriginPath = path;
        this.mVideoDuration = duration;
    }

    public void initPlayer(SimpleExoPlayerView playerView) {

        try {
            mPlayerHelper = new VideoPlayerHelper(
                    (Activity) mView,
                    Uri.parse(mOriginPath),
                    playerView);
            // Width and height are applied only when the file yields at least two values;
            // otherwise no size is set on the helper.
            int[] params = FileUtils.getVideoParams(mOriginPath);
            if (params != null && params.length > 1)
                mPlayerHelper.setWidthAndHeight(params[0], params[1]);
            mPlayerHelper.onCreate();
            mPlayerHelper.setLoop(true);
            mPlayerHelper.initializePlayer();

            if (mOriginPath != null) {
                mVideoMoved = false;
                mMoveDone = false;
                // The copy is named after the current time in milliseconds plus ".mp4" inside the
                // cache directory, so previews started at different milliseconds get different
                // files.
                mTargetPath = LangYaConstant.VIDEO_CACHE_DIR + System.currentTimeMillis() + ".mp4";
                // The copy runs on the IO scheduler and its result is handled on the main thread;
                // any thrown error counts as a failed copy.
                mMoveSub = Observable
                        .fromCallable(() -> com.blankj.utilcode.util.FileUtils.copyFile(mOriginPath, mTargetPath))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn(e -> false)
                        .subscribe(b -> {
                            mVideoMoved = b;
                            mMoveDone = true;
                            // An accept tapped during the copy is completed now.
                            if (mAcceptPending)
                                onAcceptVideo();
                        });
            }

        } catch (Exception e) {
            // Any failure while building the player or starting the copy closes the screen.
            mView.finishSelf();
        }
    }

    public void onStart() {
        if (mPlayerHelper != null)
            mPlayerHelper.onStart();
    }

    public void onResume() {
        if (mPlayerHelper != null)
            mPlayerHelper.onResume();
    }

    public void onPause() {
        if (mPlayerHelper != null)
            mPlayerHelper.onPause();
    }

    public void onStop() {
        if (mPlayerHelper != null)
            mPlayerHelper.onStop();
    }

    public void onDestroy() {
        // Unsubscribing keeps the copy result from reaching this presenter after destroy, so a
        // pending accept cannot fire on a finished screen.
        if (mMoveSub != null && !mMoveSub.isUnsubscribed())
            mMoveSub.unsubscribe();
    }

    /**
     * Hands over the target path only once the copy has finished successfully; an accept during
     * the copy waits for it.
     */
    public void onAcceptVideo() {
        // Example: a tap during the copy sets mAcceptPending and returns; when the copy ends with
        // true, the callback re-enters here, passes the path on and finishes. With a null
        // mTargetPath there is no copy to wait for.
        if (mTargetPath != null && !mMoveDone) {
            mAcceptPending = true;
            return;
        }
        // A failed copy leaves mVideoMoved false, so the screen just closes without handing
        // anything on.
        if (mVideoMoved)
            mView.toVideoRecord(mTargetPath, mVideoDuration);

        mView.finishSelf();
    }

    public void onCancelVideo() {
        // Only a successful copy is deleted; the source file is left in place.
        if (mVideoMoved)
            com.blankj.utilcode.util.FileUtils.deleteFile(mTargetPath);

        mView.finishSelf();
    }
}

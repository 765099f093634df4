/*
 * Runs the photo preview screen. reloadPhoto decodes the image file off the main thread and hands
 * the bitmap to the view. The two user actions then either delete that file and return to
 * recording, or report its path as the result and close. mTargetPath, set by the latest
 * reloadPhoto, is the state both actions read; before any reload it is null, so cancel deletes
 * nothing and accept sets no result.
 */
package com.garrivik.nine.biz.video_record.presenter;

import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;
import com.garrivik.nine.biz.video_record.view.PhotoPreviewView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhotoPreviewPresenter {

    PhotoPreviewView mView;

    private Subscription mDecodeSub;

    private String mTargetPath;

    @Inject
    public PhotoPreviewPresenter(PhotoPreviewView view) {
        this.mView = view;
    }

    public void reloadPhoto(String path) {
        if (path != null) {
            // Cancels an unfinished decode so that a slower, earlier load cannot overwrite the
            // bitmap of this newer path.
            if (mDecodeSub != null && !mDecodeSub.isUnsubscribed())
                mDecodeSub.unsubscribe();

            mTargetPath = path;

            // Decoding runs on the IO scheduler and the bitmap arrives on the main thread; a
            // thrown error ends the stream empty, so the view is not called at all.
            mDecodeSub = Observable.fromCallable(() -> BitmapFactory.decodeFile(path))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.empty())
                    .subscribe(bitmap -> mView.showPhoto(bitmap));
        }
    }

    public void onCancelPhoto() {
        if (mTargetPath != null)
            FileUtils.deleteFile(mTargetPath);

        mView.showVideoRecordPage();
    }

    public void onAcceptPhoto() {
        if (mTargetPath != null)
            mView.setResult(mTargetPath);

        mView.finishSelf();
    }
}

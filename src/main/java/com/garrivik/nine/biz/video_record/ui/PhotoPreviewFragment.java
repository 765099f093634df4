/*
 * Shows a captured photo inside the recording activity and lets the user keep or discard it. The
 * photo path comes from the fragment arguments at setup, and later through reloadPhoto; the
 * presenter decodes it and calls back showPhoto. Cancel and accept go through the presenter, which
 * calls back showVideoRecordPage, setResult and finishSelf. The hosting activity must be a
 * VideoRecordActivity for the cancel path, which casts it.
 */
package com.garrivik.nine.biz.video_record.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule;
import com.garrivik.nine.biz.video_record.presenter.PhotoPreviewPresenter;
import com.garrivik.nine.biz.video_record.view.PhotoPreviewView;

import javax.inject.Inject;

public class PhotoPreviewFragment extends BaseFragment implements PhotoPreviewView {

    @Inject
    PhotoPreviewPresenter mPresenter;

    @BindView(R.id.fl_user_action)
    FrameLayout mFlUserAction;

    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;

    @Override
    public void Init_Inject() {
        // Injects mPresenter through the video record component, built from a module given this
        // fragment.
        getActivityComponent()
                .getVideoRecordComponent(new VideoRecordModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        mPresenter.reloadPhoto(getArguments().getString("photo_path"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Clearing waits 350 ms after hiding, then drops the bitmap and hides the buttons, so
            // the fragment starts blank until the next photo is shown.
            mIvPhoto.postDelayed(() -> {
                mIvPhoto.setImageBitmap(null);
                mFlUserAction.setVisibility(View.GONE);
            }, 350);
        }
    }

    @OnClick(R.id.iv_cancel)
    public void onCancelPhoto() {
        mPresenter.onCancelPhoto();
    }

    @OnClick(R.id.iv_accept)
    public void onAcceptPhoto() {
        mPresenter.onAcceptPhoto();
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_photo_preview;
    }

    public void reloadPhoto(String path) {
        mPresenter.reloadPhoto(path);
    }

    @Override
    public void showPhoto(Bitmap bitmap) {
        // The buttons appear only once decoding delivers a result, so accept is not offered before
        // the photo loads.
        mFlUserAction.setVisibility(View.VISIBLE);
        mIvPhoto.setImageBitmap(bitmap);
    }

    @Override
    public void showVideoRecordPage() {
        ((VideoRecordActivity) getActivity()).showVideoRecordPage();
    }

    @Override
    public void setResult(String path) {
        // The path goes back under the same "photo_path" key used for the fragment's arguments,
        // with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("photo_path", path);
        getActivity().setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void finishSelf() {
        getActivity().finish();
    }

    /**
     * Handled like the cancel button, so the photo file is deleted and recording resumes.
     */
    @Override
    public void cancelSelf() {
        mPresenter.onCancelPhoto();
    }
}

/*
 * Drives the camera screen: a tap takes a photo and a long press records video, unless the
 * "recordable" argument is false, which allows photos only. Gestures from the record widget reach
 * the presenter through mActionCallBack, and the presenter works the CameraView. Camera results
 * return through mCameraListener: photos go to compression, and finished videos go to the video
 * preview. While recording, the hint text shows elapsed seconds, and restoreInitCaptureHint puts
 * the original hint back. The camera runs only between onResume and onPause.
 */
package com.garrivik.nine.biz.video_record.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flurgle.camerakit.CameraListener;
import com.flurgle.camerakit.CameraView;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule;
import com.garrivik.nine.biz.video_record.presenter.VideoRecordPresenter;
import com.garrivik.nine.biz.video_record.view.VideoRecordView;
import com.garrivik.nine.util.LangyaUtils;
import com.garrivik.nine.widget.VideoRecordWidget;

import java.io.File;

import javax.inject.Inject;

public class VideoRecordFragment extends BaseFragment implements VideoRecordView
{
    /**
     * Set by Init_Inject; it must be present before Init_Component passes it the camera view.
     */
    @Inject VideoRecordPresenter mPresenter;

    @BindView(R.id.vr_view) VideoRecordWidget mVrRecord;
    @BindView(R.id.camera_view) CameraView mCvCamera;
    @BindView(R.id.iv_reverse_camera) ImageView mIvFlip;
    @BindView(R.id.iv_reverse_flash) ImageView mIvFlash;
    @BindView(R.id.tv_capture_hint) TextView mTvCaptureHinit;

    /**
     * Its cancel flag is set by the widget callbacks below and read when a video arrives.
     */
    private CustomCameraListener mCameraListener = new CustomCameraListener()
    {
        @Override
        public void onPictureTaken(byte[] picture)
        {
            super.onPictureTaken(picture);
            if (picture != null)
                mPresenter.compressPicture(picture);
        }

        @Override
        public void onVideoTaken(File video)
        {
            super.onVideoTaken(video);
            // A cancelled or null video is dropped, and the flag is cleared so the next recording
            // starts clean.
            if (!isRecordCancel() && video != null)
            {
                String inputPath = video.getPath();
                mPresenter.showVideoPreviewPage(inputPath);
            }
            else
            {
                setRecordCancel(false);
            }
        }

    };
    private VideoRecordWidget.Callback mActionCallBack = new VideoRecordWidget.Callback()
    {
        @Override
        public void onTakePhoto()
        {
            mPresenter.tryCaptureImage();
        }

        @Override
        public void onStartRecord()
        {
            // Clears any leftover cancel mark before recording begins.
            mCameraListener.setRecordCancel(false);
            mPresenter.tryToStartRecordingVideo();
        }

        @Override
        public void onRecordProcess(float process)
        {
            // Fractional progress is cut down, not rounded, so 3.7 shows as "3s".
            refreshRecordingTime((int) process);
        }

        @Override
        public void onCancelRecord()
        {
            // The flag is set before the stop request, so a video delivered after it is discarded.
            mCameraListener.setRecordCancel(true);//标记录像被取消
            mPresenter.tryToStopRecordingVideo(0.0f);
        }

        @Override
        public void onFinishRecord(final float seconds)
        {
            mPresenter.tryToStopRecordingVideo(seconds);
        }
    };
    /**
     * Chosen once in Init_Component and kept so restoreInitCaptureHint can bring it back after the
     * timer text has replaced it.
     */
    private String mCaptureHinit;

    @Override
    public void Init_Inject()
    {
        getActivityComponent()
                .getVideoRecordComponent(new VideoRecordModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar tb)
    {
        tb.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component()
    {
        mPresenter.setCameraView(mCvCamera);

        boolean hasFrontCamera = LangyaUtils.hasFrontCamera(getContext());
        mIvFlip.setVisibility(hasFrontCamera ? View.VISIBLE : View.GONE);

        // The activity's addArguments always supplies a bundle with this key before adding the
        // fragment. The true branch hint reads "tap to take a photo, long press to record"; the
        // false branch reads "tap to take a photo" and turns recording off in the widget.
        if (getArguments().getBoolean("recordable", true))
        {
            mCaptureHinit = "点击拍照，长按录像";
        }
        else
        {
            mCaptureHinit = "点击拍照";
            mVrRecord.setRecordable(false);
        }
        mTvCaptureHinit.setText(mCaptureHinit);

        mVrRecord.setCallBack(mActionCallBack);

        mCvCamera.setCameraListener(mCameraListener);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mCvCamera.start();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mCvCamera.stop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mVrRecord.onDestroy();
    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_back)
    public void onBackClick()
    {
        getActivity().onBackPressed();
    }

    /**
     * 选择摄像头
     */
    @OnClick(R.id.iv_reverse_camera)
    public void onReverseCamera()
    {
        // The button's selected state is the toggle itself: it is flipped first, and the new value
        // is passed to the presenter.
        mIvFlip.setSelected(!mIvFlip.isSelected());
        mPresenter.tryReverseCamera(mIvFlip.isSelected());
    }

    /**
     * 闪光灯选择
     */
    @OnClick(R.id.iv_reverse_flash)
    public void onReverseFlash()
    {
        mIvFlash.setSelected(!mIvFlash.isSelected());
        mPresenter.tryReverseFlash(mIvFlash.isSelected());
    }

    @Override
    public void restoreInitCaptureHint()
    {
        mTvCaptureHinit.setText(mCaptureHinit);
    }

    @Override
    public void refreshRecordingTime(int seconds)
    {
        // The hint is replaced by the seconds count, for example 12 becomes "12s".
        mTvCaptureHinit.setText(String.valueOf(seconds).concat("s"));
    }

    @Override
    public int Init_Layout()
    {
        return R.layout.fragment_video_record;
    }

    /**
     * Adds a record-cancel flag to CameraListener so that the video callback can tell a cancelled
     * recording from a finished one.
     */
    public class CustomCameraListener extends CameraListener
    {

        boolean isRecordCancel;

        boolean isRecordCancel()
        {
            return this.isRecordCancel;
        }

        void setRecordCancel(boolean recordCancel)
        {
            this.isRecordCancel = recordCancel;
        }
    }
}

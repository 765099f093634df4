/*
 * Full-screen video preview activity. It binds the player view, builds its presenter with the
 * recorded path and duration from the launching intent, and forwards each lifecycle callback so
 * the player follows the activity. Cancel and accept are passed to the presenter, which calls back
 * toVideoRecord and finishSelf.
 */
package com.garrivik.nine.biz.video_record.ui;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule;
import com.garrivik.nine.biz.video_record.presenter.VideoPreviewPresenter;
import com.garrivik.nine.biz.video_record.view.VideoPreviewView;

import javax.inject.Inject;

public class VideoPreviewActivity extends BaseActivity implements VideoPreviewView {

    @Inject
    VideoPreviewPresenter mPresenter;

    @BindView(R.id.player_view)
    SimpleExoPlayerView mPlayerView;

    @BindView(R.id.empty_cover)
    View mEmptyCover;

    @BindView(R.id.fl_user_action)
    FrameLayout mFlUserAction;

    @Override
    public void Init_Inject() {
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
        // The fullscreen flag hides the status bar while the video plays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The cover is hidden and the action buttons are shown at once; unlike the photo preview,
        // the buttons do not wait for content.
        mEmptyCover.setVisibility(View.GONE);
        mFlUserAction.setVisibility(View.VISIBLE);

        mPlayerView.setResizeMode(3);
        mPlayerView.requestFocus();

        // The presenter is constructed here with this activity as its view, replacing the injected
        // instance. setData must precede initPlayer because initPlayer reads the path, and a
        // missing duration extra defaults to 0.
        mPresenter = new VideoPreviewPresenter(this);
        mPresenter.setData(getIntent().getStringExtra("video_path"), getIntent().getFloatExtra("video_duration", 0));
        mPresenter.initPlayer(mPlayerView);
    }

    /**
     * Each lifecycle method calls super first and then the matching presenter hook, which does
     * nothing until initPlayer has created the player.
     */
    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        // Destroy cancels the presenter's cache-copy subscription.
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @OnClick(R.id.iv_cancel)
    public void onCancelVideo() {
        mPresenter.onCancelVideo();
    }

    @OnClick(R.id.iv_accept)
    public void onAcceptVideo() {
        mPresenter.onAcceptVideo();
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void toVideoRecord(String path, float videoDuration) {
        // Starts VideoRecordActivity with the copied path and the duration, under the same extra
        // keys this activity reads.
        Intent intent = new Intent(this, VideoRecordActivity.class);
        intent.putExtra("video_path", path);
        intent.putExtra("video_duration", videoDuration);
        startActivity(intent);
    }

    @Override
    public void finishSelf() {
        // Plays the slide-out-to-right transition, the reverse of the one used when the recording
        // screen opened this preview.
        finish();
        overridePendingTransition(R.anim.anim_slip_in_from_left, R.anim.anim_slip_out_to_right);
    }
}

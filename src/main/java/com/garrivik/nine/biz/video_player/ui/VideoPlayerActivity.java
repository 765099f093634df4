/*
 * Full-screen video player screen that plays the URL passed in the "video_url" intent extra.
 * Init_Component builds a VideoPlayerHelper around the player view, passes it the "video_width"
 * and "video_height" extras, and lets its ready and buffering callbacks hide and show the loading
 * spinner. Each lifecycle callback calls the superclass first and then forwards to the helper.
 * Because the helper only exists after Init_Component has run, those callbacks rely on it having
 * run first. A throttled download button saves the same URL through FileUtils, and a back button
 * leaves the screen.
 */
package com.garrivik.nine.biz.video_player.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.jakewharton.rxbinding.view.RxView;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.util.FileUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.util.video.VideoPlayerHelper;

import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class VideoPlayerActivity extends BaseActivity {

    @BindView(R.id.player_view)
    SimpleExoPlayerView mSimpleExoPlayerView;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.pb_loading)
    MaterialProgressBar mPbLoading;
    @BindView(R.id.iv_download)
    ImageView iv_download;
    /**
     * Created in Init_Component and dereferenced by every lifecycle, new-intent and permission
     * callback below.
     */
    private VideoPlayerHelper mVideoPlayerHelper;
    private String newPath;

    @Override
    public void Init_Inject() {
    }

    @Override
    public void Init_TitleBar(TitleBar mtitle) {
        mtitle.setVisibility(View.GONE);
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_video_player;
    }

    @Override
    public void Init_Component() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mSimpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        // Sets the top bar to the controller's visibility, so the two appear and hide together.
        mSimpleExoPlayerView.setControllerVisibilityListener(new PlaybackControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                mRlTop.setVisibility(visibility);
            }
        });
        mSimpleExoPlayerView.requestFocus();
        String mPlayUrl = getIntent().getStringExtra("video_url");
        mVideoPlayerHelper = new VideoPlayerHelper(this, Uri.parse(mPlayUrl), mSimpleExoPlayerView);
        // If the size extras are missing, both width and height fall back to 0.
        mVideoPlayerHelper.setWidthAndHeight(getIntent().getDoubleExtra("video_width", 0), getIntent().getDoubleExtra("video_height", 0));
        mVideoPlayerHelper.setPlayerStateListener(new VideoPlayerHelper.PlayerStateListener() {
            @Override
            public void onReady() {
                mPbLoading.setVisibility(View.GONE);
            }

            @Override
            public void onBuffering() {
                mPbLoading.setVisibility(View.VISIBLE);
            }
        });
        mVideoPlayerHelper.onCreate();


        //下载的点击事件
        RxView.clicks(iv_download).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            ToastUtils.showToast(this, "下载中");
            downVideo(mPlayUrl);
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mVideoPlayerHelper.onNewIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
        mVideoPlayerHelper.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoPlayerHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoPlayerHelper.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mVideoPlayerHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void downVideo(String mPlayUrl) {
        //下载视频
        FileUtils.saveVideo(this, mPlayUrl);
    }

    /**
     * Calls the superclass's onBackPressed directly, so any override of it in this class would be
     * skipped.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked, and requestCode is ignored. An empty result
        // array, as when a request is cancelled, counts as a denial and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mVideoPlayerHelper.initializePlayer();
        } else {
            ToastUtils.showToast(this, R.string.storage_permission_denied);
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event brings up the playback controls, even one the activity then consumes.
        mSimpleExoPlayerView.showController();
        // Because || short-circuits, the player only gets the event when the activity's own
        // dispatch returns false.
        return super.dispatchKeyEvent(event) || mSimpleExoPlayerView.dispatchMediaKeyEvent(event);
    }
}

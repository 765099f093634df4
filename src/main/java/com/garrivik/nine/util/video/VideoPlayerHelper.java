/*
 * Plays one Uri with a MediaPlayer onto a SurfaceView that it inserts into the player view. The
 * surface is sized to the view's width at the video's aspect ratio. The owning screen forwards its
 * lifecycle: onCreate builds the surface, onStart and onResume create and prepare a player,
 * onPause and onStop release it while keeping the position, and onNewIntent releases it and
 * rewinds to 0. Player and surface are joined through the SurfaceHolder callbacks, because either
 * may exist first. The listener hears onBuffering while preparing or rebuffering, and onReady when
 * playback starts or resumes.
 */
package com.garrivik.nine.util.video;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import java.io.IOException;

/**
 * 视频播放：用系统 MediaPlayer 播放到 SimpleExoPlayerView 里的 SurfaceView 上（宽度铺满，高度按视频比例），
 * 跟随页面生命周期创建/释放播放器，释放时记住播放位置
 */
public class VideoPlayerHelper implements SurfaceHolder.Callback {

    private static final String TAG = "VideoPlayerHelper";

    public interface PlayerStateListener {
        void onReady();

        void onBuffering();
    }

    private final Activity mActivity;
    private final Uri mUri;
    private final SimpleExoPlayerView mPlayerView;
    private SurfaceView mSurfaceView;
    private MediaPlayer mPlayer;
    private PlayerStateListener mListener;
    private boolean mLoop;
    /**
     * Playback position in ms, saved on release and sought to once the next player is prepared;
     * only onNewIntent resets it to 0.
     */
    private int mPosition;
    /**
     * Used only for its ratio; a value of 0 or less means unknown, and then the size the player
     * reports is taken.
     */
    private double mVideoWidth;
    private double mVideoHeight;

    public VideoPlayerHelper(Activity activity, Uri uri, SimpleExoPlayerView playerView) {
        mActivity = activity;
        mUri = uri;
        mPlayerView = playerView;
    }

    /**
     * Once a size is set here, the size reported by the player is ignored, because the size-change
     * listener only fills in unknown values.
     */
    public void setWidthAndHeight(double width, double height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        // A live player gets the new value at once; otherwise it is kept for the next
        // initializePlayer.
        if (mPlayer != null) {
            mPlayer.setLooping(loop);
        }
    }

    public void setPlayerStateListener(PlayerStateListener listener) {
        mListener = listener;
    }

    public void onCreate() {
        mSurfaceView = new SurfaceView(mActivity);
        mSurfaceView.getHolder().addCallback(this);
        // Index 0 draws the surface beneath the player view's other children.
        mPlayerView.addView(mSurfaceView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Each layout pass re-fits the surface height, since the view width is only known after
        // layout.
        mPlayerView.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> fitVideoSize());
    }

    public void onNewIntent() {
        releasePlayer();
        mPosition = 0;
    }

    public void onStart() {
        initializePlayer();
    }

    public void onResume() {
        initializePlayer();
    }

    public void onPause() {
        releasePlayer();
    }

    public void onStop() {
        releasePlayer();
    }

    public void initializePlayer() {
        // onStart and onResume both arrive here; while a player exists, the second call does
        // nothing.
        if (mPlayer != null) {
            return;
        }
        mPlayer = new MediaPlayer();
        mPlayer.setLooping(mLoop);
        mPlayer.setOnPreparedListener(mp -> {
            // Resumes at the saved position, which is 0 on a fresh start.
            mp.seekTo(mPosition);
            mp.start();
            if (mListener != null) {
                mListener.onReady();
            }
        });
        mPlayer.setOnInfoListener((mp, what, extra) -> {
            if (mListener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                mListener.onBuffering();
            } else if (mListener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                mListener.onReady();
            }
            // false marks the info as not handled.
            return false;
        });
        mPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            // Fires only when no size was set from outside. For example, 1920x1080 reported to a
            // 1080 px wide view gives a 607 px tall surface.
            if (mVideoWidth <= 0 || mVideoHeight <= 0) {
                setWidthAndHeight(width, height);
                fitVideoSize();
            }
        });
        // When the surface is already valid (for example after a pause), it is attached now;
        // otherwise surfaceCreated attaches it later.
        if (mSurfaceView != null && mSurfaceView.getHolder().getSurface() != null && mSurfaceView.getHolder().getSurface().isValid()) {
            mPlayer.setDisplay(mSurfaceView.getHolder());
        }
        try {
            mPlayer.setDataSource(mActivity, mUri);
            mPlayer.prepareAsync();
            if (mListener != null) {
                // onBuffering is raised as soon as preparation starts, and the prepared listener
                // later sends onReady.
                mListener.onBuffering();
            }
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            // A failure is only logged. mPlayer stays set, so initializePlayer makes no new
            // attempt until the player is released.
            Log.e(TAG, "can not play " + mUri, e);
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            // The position is read before release, and nulling the field lets the next
            // initializePlayer build a new player.
            mPosition = mPlayer.getCurrentPosition();
            mPlayer.release();
            mPlayer = null;
        }
    }

    // 宽度铺满，高度按视频宽高比
    private void fitVideoSize() {
        // Waits until both the video ratio and the view width are known; layout changes and size
        // reports call it again.
        if (mSurfaceView == null || mVideoWidth <= 0 || mVideoHeight <= 0 || mPlayerView.getWidth() == 0) {
            return;
        }
        ViewGroup.LayoutParams params = mSurfaceView.getLayoutParams();
        int height = (int) (mPlayerView.getWidth() * mVideoHeight / mVideoWidth);
        // Skipping an unchanged height avoids a needless relayout, which would fire the layout
        // listener again.
        if (params.height != height) {
            params.height = height;
            mSurfaceView.setLayoutParams(params);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mPlayer != null) {
            mPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mPlayer != null) {
            // Detaches the display when the surface goes away; surfaceCreated reattaches it to the
            // same player.
            mPlayer.setDisplay(null);
        }
    }
}

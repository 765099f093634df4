// Stand-in for ExoPlayer UI (com.google.android.exoplayer2.ui, not served in this API): player view with controls overlay.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A content frame for the video with a PlaybackControlView on top. A touch shows or hides the
 * controls. There is no player in this build, so media keys are not handled.
 */
public class SimpleExoPlayerView extends FrameLayout {

    private final AspectRatioFrameLayout mContentFrame;
    private final PlaybackControlView mController;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContentFrame = new AspectRatioFrameLayout(context);
        addView(mContentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mController = new PlaybackControlView(context);
        mController.setVisibility(GONE);
        addView(mController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setResizeMode(int resizeMode) {
        mContentFrame.setResizeMode(resizeMode);
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        mController.setVisibilityListener(listener);
    }

    public void showController() {
        mController.show();
    }

    /** True when the player handled the key; without a player nothing is handled. */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // SimpleExoPlayerView returns false for touches while no player is set; this stub never
        // has a player yet still toggles the controls on each ACTION_DOWN and returns true.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        if (mController.isVisible()) mController.hide();
        else mController.show();
        return true;
    }
}

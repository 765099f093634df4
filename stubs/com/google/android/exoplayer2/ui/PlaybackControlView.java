// Stand-in for ExoPlayer UI (com.google.android.exoplayer2.ui, not served in this API): the playback controls overlay.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Controls overlay. show() makes it visible and hides it again after 5 seconds; every change of
 * visibility goes to the VisibilityListener.
 */
public class PlaybackControlView extends FrameLayout {

    private static final int SHOW_TIMEOUT_MS = 5000;

    private final Runnable mHideAction = this::hide;
    private VisibilityListener mVisibilityListener;

    public PlaybackControlView(Context context) {
        super(context);
    }

    public void setVisibilityListener(VisibilityListener listener) {
        mVisibilityListener = listener;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        if (!isVisible()) {
            setVisibility(VISIBLE);
            if (mVisibilityListener != null) mVisibilityListener.onVisibilityChange(VISIBLE);
        }
        removeCallbacks(mHideAction);
        postDelayed(mHideAction, SHOW_TIMEOUT_MS);
    }

    public void hide() {
        removeCallbacks(mHideAction);
        if (isVisible()) {
            setVisibility(GONE);
            if (mVisibilityListener != null) mVisibilityListener.onVisibilityChange(GONE);
        }
    }

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}

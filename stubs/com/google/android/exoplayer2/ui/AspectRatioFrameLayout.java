// Stand-in for ExoPlayer UI (com.google.android.exoplayer2.ui, not served in this API): the video frame.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame for the video surface. It keeps the resize mode; with no player in this build there is no
 * video aspect ratio to apply, so it lays out like a FrameLayout.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    /** The width is kept and the height follows the video's aspect ratio. */
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;

    private int mResizeMode;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResizeMode(int resizeMode) {
        mResizeMode = resizeMode;
        requestLayout();
    }
}

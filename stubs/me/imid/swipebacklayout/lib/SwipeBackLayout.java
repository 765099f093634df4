// Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib, not served): drag the screen from the left edge to close it.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the activity's window content. With the gesture on, a drag that starts at the left edge
 * moves the content right; released past 30% of the width (or flung right) it slides out and the
 * activity finishes, otherwise it slides back. The uncovered area is painted with the scrim
 * colour, fading as the content leaves. Only the left edge is tracked.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    private static final float SCROLL_THRESHOLD = 0.3f;

    private final ViewDragHelper mDragHelper;
    private final List<SwipeListener> mListeners = new ArrayList<>();
    private Activity mActivity;
    private View mContent;
    private boolean mEnable = true;
    private int mScrimColor = 0x99000000;
    private int mContentLeft;
    private float mScrollPercent;
    private boolean mOverThreshold;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(EDGE_LEFT);
    }

    /** Moves the window content into this layout; called once the activity has its content. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mContent = decor.getChildAt(0);
        decor.removeView(mContent);
        addView(mContent);
        decor.addView(this);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        // Other edge flags reach the drag helper, but tryCaptureView still captures only left-edge
        // drags, whereas the library can also swipe from the right and bottom edges.
        mDragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void setScrimColor(int color) {
        mScrimColor = color;
        invalidate();
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mEnable && mDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) return false;
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mContent != null) mContent.offsetLeftAndRight(mContentLeft);
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Only the scrim is painted here; the library also draws a shadow drawable along the
        // content's edge.
        if (child == mContent && mContentLeft > 0) {
            int alpha = (int) ((mScrimColor >>> 24) * (1 - mScrollPercent));
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(alpha << 24 | (mScrimColor & 0xffffff));
            canvas.restore();
        }
        return result;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (child != mContent || !mDragHelper.isEdgeTouched(EDGE_LEFT, pointerId)) return false;
            mOverThreshold = false;
            for (SwipeListener l : mListeners) l.onEdgeTouch(EDGE_LEFT);
            return true;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return mEnable ? 1 : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            mScrollPercent = getWidth() == 0 ? 0 : (float) left / getWidth();
            if (mScrollPercent < SCROLL_THRESHOLD) {
                mOverThreshold = false;
            } else if (!mOverThreshold && mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                mOverThreshold = true;
                for (SwipeListener l : mListeners) l.onScrollOverThreshold();
            }
            invalidate();
            if (mScrollPercent >= 1 && mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean out = xvel > 0 || xvel == 0 && mScrollPercent > SCROLL_THRESHOLD;
            mDragHelper.settleCapturedViewAt(out ? getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener l : mListeners) l.onScrollStateChange(state, mScrollPercent);
        }
    }

    public interface SwipeListener {

        /** state is one of ViewDragHelper's STATE_IDLE, STATE_DRAGGING, STATE_SETTLING. */
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }
}

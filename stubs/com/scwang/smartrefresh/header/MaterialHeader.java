// Stand-in for SmartRefreshLayout 1.0.x header (not served): a spinning arc in the scheme colours.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

/**
 * Refresh header: while shown it draws an arc that turns once a second and steps through the
 * scheme colours, one per turn.
 */
public class MaterialHeader extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int[] mColors = {Color.GRAY};
    private boolean mShowBezierWave;

    public MaterialHeader(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors.length > 0) mColors = colors;
        return this;
    }

    /** Kept for the API; this header draws no wave. */
    public MaterialHeader setShowBezierWave(boolean show) {
        mShowBezierWave = show;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long t = SystemClock.uptimeMillis();
        float r = Math.min(getWidth(), getHeight()) / 4f;
        mOval.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        mPaint.setColor(mColors[(int) (t / 1000 % mColors.length)]);
        canvas.drawArc(mOval, t % 1000 * 0.36f, 270, false, mPaint);
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}

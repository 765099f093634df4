// Stand-in for SmartRefreshLayout 1.0.x footer (not served): three pulsing dots.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Load-more footer: three dots that grow and shrink one after another in the animating colour.
 */
public class BallPulseFooter extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNormalColor = Color.LTGRAY;
    private int mAnimatingColor = Color.GRAY;
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Scale;

    public BallPulseFooter(Context context) {
        super(context);
    }

    /** Sets both colours, as the indicator colour covers the dots in every state. */
    public BallPulseFooter setIndicatorColor(int color) {
        mNormalColor = color;
        mAnimatingColor = color;
        return this;
    }

    public BallPulseFooter setAnimatingColor(int color) {
        mAnimatingColor = color;
        return this;
    }

    public BallPulseFooter setNormalColor(int color) {
        mNormalColor = color;
        return this;
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        // The style is stored but never read, so the footer always draws the same way. In the
        // library the style decides how the footer moves while it is pulled.
        mSpinnerStyle = style;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean animating = getVisibility() == VISIBLE;
        float r = Math.min(getWidth() / 12f, getHeight() / 6f);
        long t = SystemClock.uptimeMillis();
        mPaint.setColor(animating ? mAnimatingColor : mNormalColor);
        for (int i = 0; i < 3; i++) {
            float scale = animating ? 0.5f + 0.5f * (float) Math.abs(Math.sin((t / 300.0) - i * 0.6)) : 1f;
            canvas.drawCircle(getWidth() / 2f + (i - 1) * 3 * r, getHeight() / 2f, r * scale, mPaint);
        }
        if (animating) postInvalidateOnAnimation();
    }
}

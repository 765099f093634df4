// Stand-in for zcw ToggleButton (com.zcw.togglebutton, not served): an on/off switch view.
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded track, green when on and grey when off, with a white knob at the matching end. A
 * click flips it and reports the new state to the OnToggleChanged listener; setToggle changes
 * the state without reporting.
 */
public class ToggleButton extends View {

    private static final int ON_COLOR = 0xff4ebb7f;
    private static final int OFF_COLOR = 0xffdadbda;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private boolean mToggleOn;
    private OnToggleChanged mListener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        mListener = listener;
    }

    public void setToggle(boolean on) {
        setToggle(on, true);
    }

    /** animate is accepted for the API; the switch always jumps to the new state. */
    public void setToggle(boolean on, boolean animate) {
        mToggleOn = on;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setToggle(!mToggleOn);
        if (mListener != null) mListener.onToggle(mToggleOn);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float r = h / 2;
        mPaint.setColor(mToggleOn ? ON_COLOR : OFF_COLOR);
        mTrack.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(mTrack, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mToggleOn ? getWidth() - r : r, r, r - 2, mPaint);
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}

/*
 * Styles itself once in the constructor as a rounded red shape with small, white, centred text,
 * and starts hidden. setIndicator and showBullet only change the text and the visibility.
 * onMeasure then reads the text to pick a size: an empty text always measures as a fixed dot, and
 * short text is widened to a square.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

/**
 * Red badge: a count (setIndicator) or a plain dot (showBullet). Hidden while there is nothing to
 * show.
 */
public class UnreadWidget extends AppCompatTextView {
    /**
     * Side of the dot in pixels, 8dp times the display density; for example, density 2.0 gives 16
     * px.
     */
    private final int mDotSize;

    public UnreadWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDotSize = (int) (8 * density);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        // A radius far larger than any height rounds both ends fully, so the shape is a pill, or a
        // circle once onMeasure makes the view square.
        background.setCornerRadius(100 * density);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        setVisibility(GONE);
    }

    /**
     * 0 or less hides the badge; more than 99 shows "99+".
     */
    public void setIndicator(int indicator) {
        setText(indicator > 99 ? "99+" : String.valueOf(indicator));
        setVisibility(indicator > 0 ? VISIBLE : GONE);
    }

    public void showBullet(boolean show) {
        setText("");
        setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // showBullet clears the text, so an empty text is what marks dot mode here, whatever size
        // the padding and text size would give.
        if (getText().length() == 0) {
            setMeasuredDimension(mDotSize, mDotSize);
        } else if (getMeasuredWidth() < getMeasuredHeight()) {
            // A single digit stays a circle rather than a narrow pill.
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }
}

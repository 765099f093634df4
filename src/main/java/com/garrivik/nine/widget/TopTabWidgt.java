/*
 * Keeps one selected tab among its siblings. A click selects this view and always notifies the
 * listener, while the setSelected override bolds the text and deselects every other child of the
 * parent. When showBullet has turned it on, the red dot is drawn over the text in onDraw.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Top tab: a text label (text from the layout) that shows bold when selected and can carry a red
 * dot in its top-right corner. Selecting one clears its siblings, as BottomTabWidgt does.
 */
public class TopTabWidgt extends AppCompatTextView {
    private final Paint mBulletPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBulletRadius;
    private boolean mShowBullet;
    private OnSelectedListener mListener;

    public TopTabWidgt(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBulletPaint.setColor(Color.RED);
        // 3 dp in pixels.
        mBulletRadius = 3 * getResources().getDisplayMetrics().density;
        setOnClickListener(v -> {
            // A tap on an already selected tab does not reselect it but still calls onSelected, so
            // the listener also hears repeat taps.
            if (!isSelected()) {
                setSelected(true);
            }
            if (mListener != null) {
                mListener.onSelected();
            }
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public void showBullet(boolean show) {
        mShowBullet = show;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // A null typeface with a style picks the default family, bold or normal.
        setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // Deselecting, or a view with no ViewGroup parent, affects only this view.
        if (!selected || !(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) != this) {
                // Siblings go through their own setSelected, so other tabs drop to normal weight.
                // Because that call passes false, it returns early and does not recurse.
                parent.getChildAt(i).setSelected(false);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowBullet) {
            // The dot's center sits one radius inside the right and top padding edges: at density
            // 2 with 8 px padding, the 6 px radius puts it at (width-14, 14).
            canvas.drawCircle(getWidth() - getPaddingRight() - mBulletRadius, getPaddingTop() + mBulletRadius, mBulletRadius, mBulletPaint);
        }
    }

    public interface OnSelectedListener {
        void onSelected();
    }
}

/*
 * Draws count dots in a row, centred in the view's bounds. init and setIndicatorCount change the
 * count and request a new measure, since the width depends on it. playTo only moves the highlight
 * and redraws. Example: 5 dots of 6 dp at density 2 are 12 px each, with 12 px gaps, so the row is
 * 108 px wide plus padding.
 */
package com.quabera.plato.emoticon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of page dots under EmoticonsPageView, centred; the current page's dot is darker. Drawn in
 * code.
 */
public class EmoticonsIndicatorView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float mDotSize;
	private final float mGap;
	private int mCount;
	private int mSelected;

	public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		mDotSize = 6 * density;
		mGap = 6 * density;
	}

	public void init(int count) {
		mSelected = 0;
		setIndicatorCount(count);
	}

	public void setIndicatorCount(int count) {
		mCount = count;
		// Keeps the highlight within the new count. With count 0 it becomes 0; with count 3, a
		// selected 4 becomes 2.
		mSelected = Math.max(0, Math.min(mSelected, count - 1));
		requestLayout();
		invalidate();
	}

	public void playTo(int position) {
		// Not clamped; a position outside 0..count-1 leaves no dot dark.
		mSelected = position;
		invalidate();
	}

	public void playBy(int oldPosition, int newPosition) {
		playTo(newPosition);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = (int) (mCount * mDotSize + Math.max(0, mCount - 1) * mGap) + getPaddingLeft() + getPaddingRight();
		int height = (int) mDotSize + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = mDotSize / 2;
		// Starts at the left edge of the centred row plus one radius, which is the centre of the
		// first dot.
		float x = (getWidth() - (mCount * mDotSize + Math.max(0, mCount - 1) * mGap)) / 2 + radius;
		float y = getHeight() / 2f;
		for (int i = 0; i < mCount; i++) {
			mPaint.setColor(i == mSelected ? Color.DKGRAY : Color.LTGRAY);
			canvas.drawCircle(x, y, radius, mPaint);
			x += mDotSize + mGap;
		}
	}
}

/*
 * Draws a circular progress ring as one stroked arc that grows clockwise from the top as the
 * fraction rises from 0 to 1. setRecordRating stores the fraction and invalidates, and onDraw
 * turns it into a sweep angle over a square centred in the view. The square is inset by half the
 * stroke so the stroke stays inside the bounds. It is built on the first draw, after measurement,
 * and is not rebuilt if the size changes later.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.garrivik.nine.R;
import com.garrivik.nine.util.UiUtils;

/**
 * 视频录制进度控件(圆环形)
 */
public class VideoRecordProgressView extends View {

    /**
     * Fraction of the recording completed, kept within 0..1 by setRecordRating; 0 draws no arc.
     */
    private float mRecordRating;

    /**
     * Stroke width in pixels (6dp), also used to inset the arc so the stroke is not clipped.
     */
    private float mStrokeWidth;

    private Paint mPaint;
    private RectF mArcRect;

    public VideoRecordProgressView(Context context) {
        super(context);
        initSelf();
    }

    public VideoRecordProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSelf();
    }

    public VideoRecordProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSelf();
    }

    private void initSelf() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mStrokeWidth = UiUtils.dip2px(getContext(), 6.0F);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.video_record));
    }

    /**
     * Both ends are accepted: 0 clears the ring and 1 draws a full circle. Each accepted value
     * requests a redraw.
     */
    public void setRecordRating(float rating) {
        // 越界则忽略
        if (rating < 0 || rating > 1) {
            return;
        }

        mRecordRating = rating;
        invalidate();
    }

    private RectF getArcRect() {
        if (mArcRect == null) {
            mArcRect = new RectF();
            // The half-size uses the width only, so on a non-square view the circle follows the
            // width. Example: width 200 and stroke 18 give 100 - 9 = 91, so the square spans
            // 9..191 and the stroke's outer edge reaches 0 and 200.
            float rectLengthOffset = getMeasuredWidth() / 2 - mStrokeWidth / 2; // 边界方形的长宽偏移量
            mArcRect.set(getMeasuredWidth() / 2 - rectLengthOffset, getMeasuredHeight() / 2 - rectLengthOffset,
                    getMeasuredWidth() / 2 + rectLengthOffset, getMeasuredHeight() / 2 + rectLengthOffset);     // 被弧所在的矩形
        }
        return mArcRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);

        // The fraction is truncated to whole degrees: 0.25 gives 90, which draws from the top to
        // the right-hand side.
        int sweepAngle = (int) (mRecordRating * 360); // 从顶部(-90 度)开始, 按进度扫描

        canvas.drawArc(getArcRect(), -90, sweepAngle, false, mPaint);
    }

    @Deprecated
    private void drawCircle(Canvas canvas) {
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, getMeasuredWidth() / 2 - mStrokeWidth / 2, mPaint);
    }
}

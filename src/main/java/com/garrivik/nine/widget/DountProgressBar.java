/*
 * Draws a ring-shaped progress indicator with a centered label, configured from styleable
 * attributes that are read once in the constructor. The constructor reads the attributes first and
 * then builds the paints, so the text color and size are fixed at construction. setProgress stores
 * a new value and invalidates the view. Each onDraw recomputes the ring bounds from the current
 * size and redraws the background, the ring and the label.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garrivik.nine.R;

public class DountProgressBar extends View {
    private Paint mPaint;
    private Paint mTextPaint;
    private RectF mRectF;

    private float unfinishedStrokeWidth;
    private int unfinishedColor;

    private float finishedStrokeWidth;
    private int finishedColor;

    private int backgroundColor;

    private int progress;
    private int progressMax;

    private String text;
    private String textLoading;
    private int textColor;
    private float textSize;

    public DountProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The obtained TypedArray must be recycled once reading is done, so initByAttributes
        // copies every value it needs into fields before the recycle call.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DountProgressBar, 0, 0);
        initByAttributes(typedArray);
        typedArray.recycle();

        // initPaint must run after initByAttributes because it copies textColor and textSize into
        // the text paint; later changes to those fields never reach mTextPaint.
        initPaint();
    }

    // Indices into R.styleable.DountProgressBar
    private void initByAttributes(TypedArray typedArray) {
        // With no attributes set, the range is 0 to 100 and drawing starts at 0.
        progressMax = typedArray.getInteger(4, 100);
        progress = typedArray.getInteger(3, 0);

        unfinishedStrokeWidth = typedArray.getDimension(9, 10f);
        finishedStrokeWidth = typedArray.getDimension(2, 10f);

        finishedColor = typedArray.getColor(1, Color.BLUE);
        unfinishedColor = typedArray.getColor(8, Color.WHITE);

        // textLoading stays null when the attribute is absent, and onDraw then shows the
        // percentage instead.
        textLoading = typedArray.getString(5);

        textColor = typedArray.getColor(6, Color.BLUE);
        textSize = typedArray.getDimension(7, 12f);

        backgroundColor = typedArray.getColor(0, Color.TRANSPARENT);
    }

    private void initPaint(){
        mRectF = new RectF();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Insetting the oval by the wider stroke keeps the ring off the view edges. For example, a
        // 200x200 view with strokes of 10 and 6 gives the rect (10,10)-(190,190).
        float maxStrokeWidth = Math.max(finishedStrokeWidth, unfinishedStrokeWidth);
        float start = maxStrokeWidth;
        float wid = getWidth() - maxStrokeWidth;
        float hei = getHeight() - maxStrokeWidth;
        mRectF.set(start, start, wid, hei);
        canvas.drawColor(backgroundColor);

        mPaint.setColor(finishedColor);
        mPaint.setStrokeWidth(finishedStrokeWidth);
        canvas.drawArc(mRectF, -90f, 360, false, mPaint);

        mPaint.setColor(unfinishedColor);
        mPaint.setStrokeWidth(unfinishedStrokeWidth);
        // The unfinished circle is drawn over a full finished-color circle. Where the unfinished
        // stroke is narrower, the finished color still shows along its edges.
        canvas.drawArc(mRectF, -90f, 360, false, mPaint);

        mPaint.setColor(finishedColor);
        mPaint.setStrokeWidth(finishedStrokeWidth);
        // The float cast avoids integer division, which would give 0 for any progress below the
        // maximum. The sweep runs clockwise from 12 o'clock, so 25 of 100 gives 90 degrees.
        canvas.drawArc(mRectF, -90f, ((float)progress / progressMax) * 360, false, mPaint);

        if (TextUtils.isEmpty(textLoading)) {
            text = progress + "%";
        } else {
            text = textLoading;
        }
        // ascent is negative, so the sum is negative. For example, an ascent of -12 and a descent
        // of 3 give -9, which puts the baseline at (height + 9) / 2 and centers the glyphs
        // vertically.
        float textHeight = mTextPaint.descent() + mTextPaint.ascent();
        canvas.drawText(text,
                (getWidth() - mTextPaint.measureText(text)) / 2.0f,
                (getHeight() - textHeight) / 2.0f,
                mTextPaint);
    }

    /**
     * The value is not clamped; the next frame draws it as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}

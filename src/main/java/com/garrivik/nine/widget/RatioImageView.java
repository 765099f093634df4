/*
 * Lets GifImageView measure normally, then keeps the measured width and replaces the height with
 * width times RATIO, ignoring the height spec.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

/**
 * Image (GIF capable, so AlxGifHelper can play into it) whose height follows its measured width
 * at a fixed ratio; 1 makes a square thumbnail.
 */
public class RatioImageView extends GifImageView {
    private static final float RATIO = 1f; // height / width

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // With RATIO 1, a 240 px width gives a 240 px height.
        setMeasuredDimension(width, (int) (width * RATIO));
    }
}

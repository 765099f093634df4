/*
 * Passes the grid an AT_MOST height far beyond any screen, so GridView measures every row and
 * reports its whole height, leaving scrolling to the enclosing view.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that measures to its full content height, for use inside a ScrollView.
 */
public class UnscrollableGridView extends GridView {

    public UnscrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

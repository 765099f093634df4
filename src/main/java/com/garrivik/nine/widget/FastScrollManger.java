/*
 * A LinearLayoutManager that caps the duration of long smooth scrolls and absorbs index errors
 * during layout. smoothScrollToPosition builds a LinearSmoothScroller that takes its direction
 * from this manager and uses a limited distance for timing.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class FastScrollManger extends LinearLayoutManager {
    public FastScrollManger(Context context) {
        super(context);
    }

    public FastScrollManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegating to the manager makes the scroll direction follow its orientation and
                // reverse-layout setting.
                return FastScrollManger.this.computeScrollVectorForPosition(targetPosition);
            }

            //这里可以改变滚动速度
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics);
            }

            //这里可以改变滚动时长
            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Distances over 3000 px are timed as if they were 3000, so a scroll of 9000 px
                // takes the same time as one of 3000 px.
                dx=dx>3000?3000:dx;
                return super.calculateTimeForScrolling(dx);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException thrown in layout is printed and goes no further, so it
            // never reaches the RecyclerView.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration, not served): per-side divider lines.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Gives each item a 1dp line in the given colour on the sides that getItemSidesIsHaveOffsets
 * names ({left, top, right, bottom}). By default that is the bottom for a vertical list and the
 * right side for a horizontal one.
 */
public class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mLineWidth;
    private final Paint mPaint = new Paint();

    public Y_DividerItemDecoration(Context context, int orientation, @ColorInt int color) {
        mOrientation = orientation;
        mLineWidth = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        mPaint.setColor(color);
    }

    /** Which sides of the item at this adapter position get a line: {left, top, right, bottom}. */
    public boolean[] getItemSidesIsHaveOffsets(int itemPosition) {
        boolean vertical = mOrientation == LinearLayout.VERTICAL;
        return new boolean[]{false, false, !vertical, vertical};
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean[] sides = getItemSidesIsHaveOffsets(parent.getChildAdapterPosition(view));
        outRect.set(sides[0] ? mLineWidth : 0, sides[1] ? mLineWidth : 0,
                sides[2] ? mLineWidth : 0, sides[3] ? mLineWidth : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            boolean[] sides = getItemSidesIsHaveOffsets(position);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int l = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
            int t = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
            int r = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
            int b = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            int w = mLineWidth;
            if (sides[0]) c.drawRect(l - w, t, l, b, mPaint);
            if (sides[1]) c.drawRect(l - (sides[0] ? w : 0), t - w, r + (sides[2] ? w : 0), t, mPaint);
            if (sides[2]) c.drawRect(r, t, r + w, b, mPaint);
            if (sides[3]) c.drawRect(l - (sides[0] ? w : 0), b, r + (sides[2] ? w : 0), b + w, mPaint);
        }
    }
}

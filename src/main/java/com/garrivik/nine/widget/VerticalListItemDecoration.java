/*
 * Draws a divider drawable below every laid-out row of a vertical RecyclerView. getItemOffsets
 * reserves a bottom gap under each item equal to the drawable's intrinsic height, and onDraw then
 * paints the drawable into that gap across the list's padded width. Both methods read the same
 * drawable, so its height sets both the space and the painted band.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrivik.nine.R;

/**
 * 用来给 垂直列表的 item 之间添加分隔线.
 */
public class VerticalListItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by the offset and drawing passes; it is set once in a constructor and never replaced.
     */
    private Drawable mDivider;

    public VerticalListItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.plato_diaolog_divider);
    }

    public VerticalListItemDecoration(Context context, int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This applies to every item, including the last, so a divider also follows the final row.
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starting below the bottom margin puts the divider in the inset area reserved above,
            // not over the child's margin.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

}

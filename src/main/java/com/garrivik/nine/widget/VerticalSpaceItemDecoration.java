/*
 * Adds a fixed vertical gap below each item of a RecyclerView except the last adapter position, so
 * the space appears only between rows. The gap is given either as raw pixels or as a dimension
 * resource.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给 垂直列表 的 item 之间添加距离.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mVerticalSpace;

    public VerticalSpaceItemDecoration(int vSpace) {
        mVerticalSpace = vSpace;
    }

    public VerticalSpaceItemDecoration(Context context, @DimenRes int dimenId) {
        // getDimensionPixelOffset truncates the dimension to a whole number of pixels.
        mVerticalSpace = context.getResources().getDimensionPixelOffset(dimenId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: with 5 items, positions 0 to 3 get the bottom gap and position 4 gets none.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = mVerticalSpace;
        }
    }
}

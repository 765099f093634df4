/*
 * Gives every item the same offsets regardless of its position, ignoring parent and state.
 */
package com.melrario.common.recyclerview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps items one spacing apart without knowing the layout. With includeEdge each item is inset
 * by half the spacing on every side, so the outer border is half a spacing; without it items are
 * inset on the right and bottom only, so the top and left edges stay flush.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private final boolean mIncludeEdge;

    public SpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mIncludeEdge) {
            // Integer halves, with the remainder going right and bottom: spacing 5 gives left 2
            // and right 3, so neighbours sit 3 + 2 = 5 apart.
            int left = mHorizontalSpacing / 2;
            int top = mVerticalSpacing / 2;
            outRect.set(left, top, mHorizontalSpacing - left, mVerticalSpacing - top);
        } else {
            // Right and bottom offsets only, so neighbours are exactly one spacing apart; for
            // example, 8 between two items, and 8 also after the last.
            outRect.set(0, 0, mHorizontalSpacing, mVerticalSpacing);
        }
    }
}

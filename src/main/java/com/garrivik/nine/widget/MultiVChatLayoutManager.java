/*
 * On every layout pass, all attached views are scrapped and each item is re-added at a fixed grid
 * cell, so nothing is laid out partially. Cell size depends only on the item count and the
 * RecyclerView's padded size.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fills the RecyclerView with the video tiles of a room, without scrolling: one tile takes the
 * whole area, more tiles go two per row (rows share the height). Positions run left to right,
 * top to bottom, which is the seat order LuckTurnManager's routes assume. The RecyclerView needs a
 * fixed size (match_parent), since the tiles share it.
 */
public class MultiVChatLayoutManager extends RecyclerView.LayoutManager {
    private final Rect mInsets = new Rect();

    public MultiVChatLayoutManager(Context context) {
        // Sizes come from the RecyclerView itself, so the context is not needed.
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets the recycler return the same views when the positions are
        // unchanged.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            return;
        }
        // With 3 items there are 2 columns and (3+1)/2 = 2 rows. On a 720x1280 area each cell is
        // 360x640, and the third item sits alone at the left of the second row.
        int columns = count == 1 ? 1 : 2;
        int rows = (count + columns - 1) / columns;
        // Integer division can leave up to columns-1 pixels unused at the right and rows-1 at the
        // bottom.
        int width = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        int height = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            // Insets are subtracted from the measure specs so the child plus its decorations
            // exactly fill the cell; max(0, ...) keeps sizes from going negative.
            calculateItemDecorationsForChild(view, mInsets);
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, width - mInsets.left - mInsets.right), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height - mInsets.top - mInsets.bottom), View.MeasureSpec.EXACTLY));
            // Index to cell: with 2 columns, item 3 is column 1, row 1.
            int left = getPaddingLeft() + (i % columns) * width;
            int top = getPaddingTop() + (i / columns) * height;
            // layoutDecorated puts the child inside the decoration insets of its cell.
            layoutDecorated(view, left, top, left + width, top + height);
        }
    }
}

// Stand-in for Flexbox (com.google.android.flexbox, only AndroidX served): row layout manager that wraps into lines.
package com.google.android.flexbox;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays all items out left to right at their measured size and starts a new line when the next
 * item does not fit (with wrap on). With STRETCH, the items of a line take the height of its
 * tallest item. Scrolls vertically when the lines are taller than the view. Only the ROW
 * direction is laid out.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int mFlexDirection = FlexDirection.ROW;
    private int mFlexWrap = FlexWrap.WRAP;
    private int mAlignItems = AlignItems.STRETCH;
    private int mScrollY;
    private int mContentHeight;

    public void setFlexDirection(int flexDirection) {
        mFlexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        List<View> line = new ArrayList<>();
        int lineHeight = 0;
        // Unlike the library's FlexboxLayoutManager, which lays out only the visible items and
        // recycles the rest while scrolling, this stub binds and attaches every item on each
        // layout pass and only offsets them when scrolling.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view) + margins(view, true);
            if (mFlexWrap == FlexWrap.WRAP && !line.isEmpty() && x + w > right) {
                layoutLine(line, y, lineHeight);
                y += lineHeight;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            line.add(view);
            x += w;
            lineHeight = Math.max(lineHeight, getDecoratedMeasuredHeight(view) + margins(view, false));
        }
        layoutLine(line, y, lineHeight);
        mContentHeight = y + lineHeight + getPaddingBottom();
        int scroll = mScrollY;
        mScrollY = 0;
        scrollBy(scroll);
    }

    /** Places the views of one line from the left edge at top y, then clears the list. */
    private void layoutLine(List<View> line, int y, int lineHeight) {
        int x = getPaddingLeft();
        for (View view : line) {
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            if (mAlignItems == AlignItems.STRETCH && h + margins(view, false) < lineHeight) {
                int decor = h - view.getMeasuredHeight();
                h = lineHeight - margins(view, false);
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h - decor, View.MeasureSpec.EXACTLY));
            }
            layoutDecoratedWithMargins(view, x, y, x + w + margins(view, true), y + h + margins(view, false));
            x += w + margins(view, true);
        }
        line.clear();
    }

    private static int margins(View view, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy);
    }

    private int scrollBy(int dy) {
        int target = Math.max(0, Math.min(mScrollY + dy, mContentHeight - getHeight()));
        int consumed = target - mScrollY;
        mScrollY += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}

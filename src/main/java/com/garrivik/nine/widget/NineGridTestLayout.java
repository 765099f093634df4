/*
 * Turns a URL list into square ImageViews, at most nine. Glide loads each one with a placeholder,
 * and a tap opens the picture viewer with the whole list and that image's index. Measuring and
 * layout share columns() and cellSize(), both derived from the child count, so the grid shape
 * follows whatever setUrlList last added. Height is computed from the rows, while width is taken
 * from the parent's spec.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine images of a moment in a grid: one image shows larger (two cells wide), four show
 * 2x2, any other count fills rows of three. Tapping an image opens PictureDisplayActivity at it.
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;

    private final int mGap;
    private final ArrayList<String> mUrlList = new ArrayList<>();

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp in pixels, used both as the space between cells and in the cell-width formula.
        mGap = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public void setUrlList(List<String> urlList) {
        mUrlList.clear();
        // Only the first nine URLs are kept; addAll copies them into mUrlList, so later changes to
        // the caller's list do not reach the grid.
        mUrlList.addAll(urlList.subList(0, Math.min(urlList.size(), MAX_COUNT)));
        removeAllViews();
        for (int i = 0; i < mUrlList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The index is fixed per view for the lambda. The list itself is read at click time,
            // so the current mUrlList is sent.
            int position = i;
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), PictureDisplayActivity.class);
                intent.putStringArrayListExtra("image_urls", mUrlList);
                intent.putExtra("position", position);
                getContext().startActivity(intent);
            });
            addView(imageView);
            Glide.with(getContext())
                    .load(mUrlList.get(i))
                    .apply(new RequestOptions().placeholder(R.drawable.bj_img_default).centerCrop())
                    .into(imageView);
        }
        // Child count decides the grid shape, so a new layout is requested even when the count
        // stays the same.
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        // 1 image gives 1 column, 4 give 2 columns, and any other count gives 3; for example, 5
        // images make rows of 3 and 2.
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // The cell is always a third of the inner width less two gaps, even with 2 columns. At 330
        // px width and a 9 px gap, the cell is (330-18)/3 = 104, and a single image gets 104*2+9 =
        // 217.
        int cell = (width - 2 * mGap) / 3;
        // A single image takes the width of two cells and the gap between them.
        return getChildCount() == 1 ? cell * 2 + mGap : cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width - getPaddingLeft() - getPaddingRight());
        // Rows round up: 5 children in 3 columns give (5+2)/3 = 2.
        int rows = (count + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rows plus the gaps between them; no children gives a height of padding only.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Taken from the laid-out width, which matches onMeasure as long as the final width equals
        // the measured one.
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cells step by cell plus gap, so index 4 in 3 columns lands at column 1, row 1,
            // offset (cell+gap, cell+gap).
            int left = getPaddingLeft() + (i % columns) * (cell + mGap);
            int top = getPaddingTop() + (i / columns) * (cell + mGap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}

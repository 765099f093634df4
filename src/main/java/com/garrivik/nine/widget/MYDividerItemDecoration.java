/*
 * A divider decoration built on the Y_DividerItemDecoration library. Every item position gets the
 * same side flags, with only the fourth of the four flags set, so all items share one divider
 * edge.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.support.annotation.ColorInt;

import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class MYDividerItemDecoration extends Y_DividerItemDecoration {

    public MYDividerItemDecoration(Context context, int orientation, @ColorInt int color) {
        super(context, orientation, color);
    }

    @Override
    public boolean[] getItemSidesIsHaveOffsets(int itemPosition) {
        //设置每个item的偏移
        return new boolean[]{false, false, false, true};
    }
}

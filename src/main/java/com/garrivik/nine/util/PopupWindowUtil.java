/*
 * Places a popup against an anchor view in screen coordinates.
 */
package com.garrivik.nine.util;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * 计算 PopupWindow 的显示位置
 */
public class PopupWindowUtil {

    /**
     * 返回 contentView 相对屏幕的 [x, y]：靠屏幕右边；锚点下方放得下就在下方，否则在上方
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        DisplayMetrics dm = anchorView.getResources().getDisplayMetrics();
        // Measures with UNSPECIFIED so the content reports its natural size before it is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        int below = anchorLoc[1] + anchorView.getHeight();
        // Example: screen height 1920, anchor bottom 1800 and content height 200 leave only 120 px
        // below, so the popup opens above at anchor top minus 200.
        boolean showUp = dm.heightPixels - below < height;
        // x always puts the popup's right edge on the screen's right edge.
        return new int[]{dm.widthPixels - width, showUp ? anchorLoc[1] - height : below};
    }
}

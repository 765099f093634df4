/*
 * Converts dp to pixels with the system density, rounding to nearest; for example, 3dp at density
 * 1.5 gives 4.5 + 0.5, which becomes 5.
 */
package com.melrario.common.util;

import android.content.res.Resources;

/**
 * Screen size conversions using the system display density.
 */
public class ScreenUtil {

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

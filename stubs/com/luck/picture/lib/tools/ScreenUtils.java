// Stand-in for the PictureSelector v2 fork's ScreenUtils (not served in this API).
package com.luck.picture.lib.tools;

import android.content.Context;

public final class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

/*
 * Resolves colors and drawables through the application instance from App.getInstance(), so
 * callers need no Context of their own.
 */
package com.garrivik.nine.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.garrivik.nine.App;

/**
 * 通过 Application 取资源
 */
public class ResourcesUtils {

    public static int getColor(int colorId) {
        return ContextCompat.getColor(App.getInstance(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(App.getInstance(), drawableId);
    }
}

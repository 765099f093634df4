/*
 * Thin static wrappers that pass tag and message straight to android.util.Log at debug and info
 * level.
 */
package com.melrario.common.log;

import android.util.Log;

/**
 * Logcat logging for the call module.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

/*
 * Debounces clicks with one shared timestamp, so a tap within 800 ms of the previous check counts
 * as fast, whichever button made either call.
 */
package com.garrivik.nine.util;

import android.os.SystemClock;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {

    private static final long MIN_INTERVAL = 800;

    /**
     * Starts at -MIN_INTERVAL so the very first call is never reported as fast, even while
     * elapsedRealtime is still small.
     */
    private static long sLastClickTime = -MIN_INTERVAL;

    /**
     * 距上次点击不到 800ms 返回 true
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < MIN_INTERVAL;
        // Updated on every call, fast ones included, so a burst of taps keeps extending the
        // window.
        sLastClickTime = now;
        return fast;
    }
}

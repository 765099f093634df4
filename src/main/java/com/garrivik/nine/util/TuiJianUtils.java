package com.garrivik.nine.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 推荐酒吧弹窗：每天最多弹一次
 */
public class TuiJianUtils {

    /**
     * Preference key that stores the last day, as yyyyMMdd text, on which the popup was allowed.
     */
    private static final String KEY_LAST_DAY = "tui_jian_last_day";

    /**
     * 今天还没弹过返回 true，并记下今天
     */
    public static boolean isOpen(Date now, Context context) {
        // Days are compared as yyyyMMdd strings in the default time zone, so any other stored day
        // simply differs.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now);
        if (today.equals(SPUtils.get(KEY_LAST_DAY, ""))) {
            return false;
        }
        // Checking and recording happen in one call, so true comes back at most once per day until
        // the preferences are cleared.
        SPUtils.put(KEY_LAST_DAY, today);
        return true;
    }
}

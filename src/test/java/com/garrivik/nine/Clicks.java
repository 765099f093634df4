/*
 * Turns ButterKnife's process-wide click debouncer back on by setting its private static enabled
 * flag through reflection. Call reenable before clicking @OnClick views after a screen has closed
 * inside its own click.
 */
package com.garrivik.nine;

import java.lang.reflect.Field;

/**
 * ButterKnife's @OnClick debouncer is one switch for the whole process, turned back on by a
 * runnable posted on the clicked view's window. A screen that closes within its own click (a dialog's
 * confirm, finishAffinity) takes that runnable with its window under Robolectric, so later clicks
 * are ignored; tests that click @OnClick views turn it back on first.
 */
public final class Clicks {

    public static void reenable() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the target object is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

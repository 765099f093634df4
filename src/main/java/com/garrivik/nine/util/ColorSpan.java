/*
 * Paints the covered text with one text color and one background color at once. Implementing
 * UpdateAppearance marks the span as changing only appearance, not metrics.
 */
package com.garrivik.nine.util;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * 同时设置文字颜色和背景色的 Span
 */
public class ColorSpan extends CharacterStyle implements UpdateAppearance {

    private final int mTextColor;
    private final int mBackgroundColor;

    public ColorSpan(int textColor, int backgroundColor) {
        mTextColor = textColor;
        mBackgroundColor = backgroundColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(mTextColor);
        // bgColor is a public TextPaint field and is assigned directly.
        tp.bgColor = mBackgroundColor;
    }
}

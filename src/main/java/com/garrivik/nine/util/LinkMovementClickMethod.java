/*
 * A LinkMovementMethod whose touch handling looks up the ClickableSpan under the finger, runs its
 * onClick on release and reports the event as handled. It declines every other event, so the
 * TextView's own listeners still receive them.
 */
package com.garrivik.nine.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只处理点在 ClickableSpan 上的触摸；点在普通文字上不消费事件，TextView 自己的点击照常响应
 */
public class LinkMovementClickMethod extends LinkMovementMethod {

    /**
     * One shared instance, created on the first request.
     */
    private static LinkMovementClickMethod sInstance;

    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Moves and cancels return false so the TextView handles them itself.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Converts the touch point into layout coordinates by subtracting the padding and adding
        // the scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // Finds the line under y, then the character offset nearest x on that line.
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // No span at this offset: returning false lets the TextView's own click and long-click
        // run.
        if (spans.length == 0) {
            return false;
        }
        // DOWN is consumed so the gesture keeps arriving here, but onClick fires only on UP; when
        // spans overlap, only the first one runs.
        if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(widget);
        }
        return true;
    }
}

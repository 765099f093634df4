/*
 * Shows a small non-interactive tip bubble positioned above a given anchor view. The constructor
 * inflates and pre-measures the layout once, keeping its natural size. show(View) later uses that
 * size to centre the bubble over the anchor. close and isShow let callers hide it and query its
 * visibility.
 */
package com.garrivik.nine.biz.circle_friends.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;

public class TipsPopupWindow {
    private PopupWindow window;
    private int popupWidth;
    private int popupHeight;

    public TipsPopupWindow(UserStorage userStorage, Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_circle_friends_tips, null, false);
        // -2 is WRAP_CONTENT for both dimensions; the final false keeps the popup from taking
        // focus, and touches are disabled below so it never intercepts input.
        window = new PopupWindow(view, -2, -2, false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(false);
        window.setTouchable(false);
        // Measuring with 0 specs (UNSPECIFIED, size 0) yields the layout's natural size before it
        // is shown, which show() needs for positioning.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        popupWidth = width;
        popupHeight = height;
    }

    public void show(View view) {
        if (view != null) {
            Handler mHandler = new Handler();
            // Posting with zero delay runs the placement after the current message, by which point
            // the anchor has typically been laid out. Worked example: an anchor at x=100 that is
            // 200 wide, with an 80-wide tip, gives x = 100 + 100 - 40 = 160; an anchor top at 500
            // with a 60-tall tip gives y = 440.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // centre the tip horizontally just above the anchor view
                    window.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
                }
            }, 0);
        }
    }

    public void close() {
        if (window != null) {
            window.dismiss();
        }
    }

    public boolean isShow() {
        // Reports false rather than failing when no window exists.
        if (window != null) {
            return window.isShowing();
        } else {
            return false;
        }
    }

}

/*
 * Shows a fixed-size 250 by 270 dp confirmation card from the enter2 layout over the activity's
 * content. Pressing OK posts the string "click_wine_ok2" on the default EventBus under the same
 * tag and schedules the dismissal, so subscribers get a plain signal with no bar data. show() and
 * close() act after 50 ms and only when an anchor view was found.
 */
package com.garrivik.nine.biz.wine_bar.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.util.UiUtils;

import org.simple.eventbus.EventBus;

public class WineBarPopupWindow3 {

    private PopupWindow window;
    private View parent;

    public WineBarPopupWindow3(WineBarDetailsBean bean,Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_wine_bar_enter2, null, false);
        window = new PopupWindow(activity.getApplication());
        window.setContentView(contentView);
        window.setWidth(UiUtils.dip2px(activity,250));
        window.setHeight(UiUtils.dip2px(activity,270));
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.menu_animation_2);
        // First child of the activity's content frame; it is null when nothing has been set as
        // content, and show() and close() then do nothing.
        parent = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
        contentView.findViewById(R.id.ok).setOnClickListener(v -> {
            // The payload is the tag string itself, so a subscriber learns only that OK was
            // pressed.
            EventBus.getDefault().post("click_wine_ok2","click_wine_ok2");
            close();
        });
    }

    public void show() {
        if (parent != null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    window.showAtLocation(parent, Gravity.CENTER, 0, 0);
                }
            }, 50);
        }
    }

    public void close() {
        if (parent != null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    window.dismiss();
                }
            }, 50);
        }
    }
}

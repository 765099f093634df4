/*
 * Shows a fixed-size 250 by 270 dp card over the activity's content with a bar's name, the bean's
 * reason text and its sign-in count. Pressing OK posts the whole bean on the default EventBus
 * under the tag "click_wine_ok" and then schedules the popup's dismissal, so subscribers to that
 * tag receive the bar's data. show() and close() each act after a 50 ms delay and only when an
 * anchor view was found.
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
import android.widget.TextView;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.CenterTextView;

import org.simple.eventbus.EventBus;

public class WineBarPopupWindow2 {

    private PopupWindow window;
    private View parent;

    public WineBarPopupWindow2(WineBarDetailsBean bean,Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_wine_bar_enter, null, false);
        window = new PopupWindow(activity.getApplication());
        window.setContentView(contentView);
        window.setWidth(UiUtils.dip2px(activity,250));
        window.setHeight(UiUtils.dip2px(activity,270));
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.menu_animation_2);
        // The anchor is the first child of the activity's content frame; it is null when nothing
        // has been set as content, which turns show() and close() into no-ops.
        parent = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
        ((TextView) contentView.findViewById(R.id.name)).setText(bean.getBar_name());
        ((CenterTextView) contentView.findViewById(R.id.text)).setText(bean.getReason());
        ((TextView) contentView.findViewById(R.id.sign_num)).setText(bean.getSign_num()+"人签到(30日内)");
        contentView.findViewById(R.id.ok).setOnClickListener(v -> {
            // Subscribers must use exactly this tag to receive the bean.
            EventBus.getDefault().post(bean,"click_wine_ok");
            close();
        });
    }

    public void show() {
        if (parent != null) {
            // The Handler binds to the calling thread's Looper, so show() and close() need a
            // thread that has one.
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

/*
 * Shows a small popup with two actions beside an anchor view: starting a group chat and adding
 * friends. The constructor inflates the layout, sizes the window, wires both buttons and records
 * the first child of the activity's content frame. show and close each post their work 50 ms later
 * through a new Handler. Both do nothing when that recorded view was null. Each button starts its
 * screen and then calls close, so the popup dismisses itself after navigating.
 */
package com.garrivik.nine.biz.message.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.group.ui.InviteNewMemberActivity;
import com.garrivik.nine.biz.message.ui.SearchFriendsActivity;
import com.garrivik.nine.util.PopupWindowUtil;
import com.garrivik.nine.util.UiUtils;

public class SelectAddPopupWindow {
    private PopupWindow window;
    /**
     * First child of the activity's content frame, used only as the null check that gates show and
     * close.
     */
    private View parent;
    private View mContentView;

    /**
     * @param activity context
     */
    public SelectAddPopupWindow(Activity activity) {

        View popupView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_message_addfriend,null,false);
        // Built with the Application context. The window token comes from the anchor passed to
        // showAtLocation at show time.
        window = new PopupWindow(activity.getApplication());
        window.setContentView(popupView);
        // Fixed size of 130 by 100 dp, converted to pixels for the device density through
        // UiUtils.dip2px.
        window.setWidth(UiUtils.dip2px(activity,130));
        window.setHeight(UiUtils.dip2px(activity,100));
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0)); // 背景透明
        window.setOutsideTouchable(true); // 设置点击窗口外边窗口消失
        window.setTouchable(true);

        // getChildAt returns null when the content frame has no child yet. In that case every
        // later show and close call is silently skipped.
        parent = ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0);

        /*快速创建群聊*/
        LinearLayout qunliao = (LinearLayout) popupView.findViewById(R.id.qunliao);
        qunliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the group-chat invite screen, then schedules the popup's dismissal.
                activity.startActivity(new Intent(activity,InviteNewMemberActivity.class));
                close();
            }
        });
        /*添加好友*/
        LinearLayout tianjia = (LinearLayout) popupView.findViewById(R.id.addfriends);
        tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchFriendsActivity.class);
                // The extra is the string "2", not an int, so the receiving screen must read it
                // with getStringExtra.
                intent.putExtra("SearchFriendsActivity_type","2");
                activity.startActivity(intent);
                close();
            }
        });

        this.mContentView = popupView;
    }

    /**
     * 功 能：设置PopupWindow的显示位置
     */
    public void show(final View anchor) {
        if (parent != null) {
            // new Handler() binds to the calling thread's Looper, so show must be called from a
            // Looper thread, normally the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The helper returns a two-element array used as x and y. Only x is then
                    // shifted, for example an x of 300 becomes 280.
                    int[] position = PopupWindowUtil.calculatePopWindowPos(anchor, mContentView);
                    // 向左偏移20像素
                    position[0] -= 20;

                    // With TOP | START gravity, the x and y values are offsets from the top-start
                    // corner of the display area.
                    window.showAtLocation(anchor, Gravity.TOP | Gravity.START, position[0], position[1]);
                }
            }, 50L);
        }
    }

    /**
     * 功 能：关闭PopupWindow
     */
    public void close() {
        if (parent != null) {
            // Dismissal is also delayed 50 ms, the same delay as show.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    window.dismiss();
                }
            }, 50L);
        }
    }
}

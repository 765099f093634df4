/*
 * Bottom-anchored popup menu holding a column of caller-added buttons plus a cancel button, which
 * dims the host activity while it is open. Build it, add buttons with addButton, then call show;
 * reset empties the column so the same popup can be refilled. The context must be an Activity,
 * because show and the dismiss listener cast it to reach the window whose alpha they change.
 */
package com.garrivik.nine.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.garrivik.nine.R;

public class BottomMenu extends PopupWindow {
    private Context mContext;
    private LinearLayout mLlBtnCntainer;

    /**
     * The width and height arguments are overridden to full width and wrapped height, and init
     * replaces contentView with the inflated menu layout.
     */
    public BottomMenu(View contentView, int width, int height, boolean focusable, Context context) {
        super(contentView, width, height, focusable);
        this.mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        init();
    }

    public BottomMenu(Context context) {
        super(context);
        this.mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        init();
    }


    /**
     * Backgrounds are chosen by position at show time, so buttons added in any order get the right
     * shape. One button gets the single-button background. With three buttons, index 0 gets the
     * header, 1 the middle and 2 the footer background. An empty column runs no loop body, and
     * each child must be a Button because of the cast.
     */
    public void show(View root) {

        if (mLlBtnCntainer.getChildCount() == 1) {
            mLlBtnCntainer.getChildAt(0).setBackgroundResource(R.drawable.bg_bottom_button);
        } else {
            for (int i = 0; i < mLlBtnCntainer.getChildCount(); i++) {
                Button child = (Button) mLlBtnCntainer.getChildAt(i);
                if (i == 0) {
                    child.setBackgroundResource(R.drawable.bg_header_bottom_button);
                    mLlBtnCntainer.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.plato_diaolog_divider));
                } else if (i == mLlBtnCntainer.getChildCount() - 1) {
                    child.setBackgroundResource(R.drawable.bg_footer_bottom_button);
                } else {
                    child.setBackgroundResource(R.drawable.bg_middle_bottom_button);
                    mLlBtnCntainer.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.plato_diaolog_divider));
                }
            }
        }

        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        // An alpha of 0.4 dims the whole activity window behind the popup, and the dismiss
        // listener set in init restores it to 1.
        layoutParams.alpha = 0.4f;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);

        if (Build.VERSION.SDK_INT >= 22) {
            setAttachedInDecor(true);
            showAtLocation(root, Gravity.BOTTOM, 0, 0);
        } else {
            // Before API 22 the popup is raised by the gap between the decor view's height and the
            // bottom of the visible frame, for example 1920 − 1776 = 144px. This keeps it above
            // anything covering that strip.
            Rect rect = new Rect();
            Window window = ((Activity) mContext).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            showAtLocation(root, Gravity.BOTTOM, 0, window.getDecorView().getHeight() - rect.bottom);
        }
    }

    /**
     * Clears the added buttons so the popup can be refilled before the next show.
     */
    public void reset() {
        mLlBtnCntainer.removeAllViews();
    }

    /**
     * Both constructors call this only after mContext is set, because the inflation and the
     * dismiss listener both need it.
     */
    private void init() {
        View view = View.inflate(mContext, R.layout.view_bottom_menu, null);
        mLlBtnCntainer = view.findViewById(R.id.ll_btn_container);
        setContentView(view);

        OnDismissListener onDismissListener = ()-> {
            WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
            layoutParams.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(layoutParams);
        };
        setOnDismissListener(onDismissListener);

        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.menu_animation);

        View.OnClickListener onClickListener = (v)-> dismiss();
        view.findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);

    }

    public void addButton(String text, View.OnClickListener listener) {
        // The defaults are the bottom_button_text colour and, through the next overload, size 20,
        // which Button.setTextSize reads as sp.
        addButton(text, ContextCompat.getColor(mContext, R.color.bottom_button_text), listener);
    }

    public void addButton(String text, int textColor, View.OnClickListener listener) {
        addButton(text, textColor, 20, listener);
    }

    /**
     * Each button fills the width at the bottom_popup_menu_item_height dimension and starts with
     * the single-button background, which show may replace according to its position.
     */
    public void addButton(String text, int textColor, int textSize, View.OnClickListener listener) {
        Button button = new Button(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDimensionPixelSize(R.dimen.bottom_popup_menu_item_height)
        );
        button.setLayoutParams(layoutParams);
        button.setTextColor(textColor);
        button.setTextSize(textSize);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        button.setBackgroundResource(R.drawable.bg_bottom_button);
        mLlBtnCntainer.addView(button);
    }
}

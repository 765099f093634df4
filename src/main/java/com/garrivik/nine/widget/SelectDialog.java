/*
 * Builds its content in code: an options container with dividers between and after its entries,
 * above a fixed cancel button that only dismisses. The window is full width with wrap-content
 * height, anchored at the bottom, with a transparent background and the menu animation.
 */
package com.garrivik.nine.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrivik.nine.R;

/**
 * Bottom dialog with a stack of option buttons and a cancel button. Tapping an option closes the
 * dialog and then runs its listener. Options stay until reset(), so a reused dialog is reset
 * before its buttons are added again.
 */
public class SelectDialog extends Dialog {
    private LinearLayout mLlButtons;

    public SelectDialog(Context context) {
        super(context);
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mLlButtons = new LinearLayout(context);
        mLlButtons.setOrientation(LinearLayout.VERTICAL);
        mLlButtons.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.plato_diaolog_divider));
        // MIDDLE plus END draws a divider between options and one after the last, separating them
        // from the cancel button.
        mLlButtons.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        root.addView(mLlButtons);
        root.addView(createButton("取消", v -> dismiss()));
        setContentView(root);

        Window window = getWindow();
        // A transparent window background leaves only the white root visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.menu_animation);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void addButton(String text, View.OnClickListener listener) {
        mLlButtons.addView(createButton(text, v -> {
            dismiss();
            listener.onClick(v);
        }));
    }

    public void reset() {
        // Only the options are removed; the cancel button lives outside mLlButtons and stays.
        mLlButtons.removeAllViews();
    }

    private TextView createButton(String text, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelSize(R.dimen.bottom_popup_menu_item_height)));
        button.setGravity(Gravity.CENTER);
        // The single-argument setTextSize takes sp.
        button.setTextSize(16);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.bottom_button_text));
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}

/*
 * A reusable dialog with a title, a message and confirm and cancel buttons, whose texts and
 * actions are set on each show call rather than in the constructor. The confirm button always
 * dismisses the dialog before it runs the caller's listener.
 */
package com.garrivik.nine.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrivik.nine.R;

public class ConfirmDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_reminder)
    TextView mTvReminder;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background show without
        // the default frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(getContext(), R.layout.dialog_confirm, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void show(String title, String reminder, String confirm) {
        // Passes dismiss as the confirm action, so confirm only closes the dialog, and the cancel
        // text is set to null.
        show(title, reminder, confirm, null, v -> dismiss());
        super.show();
    }

    public void show(String title, String reminder, String confirm, String cancel, View.OnClickListener listener) {
        mTvTitle.setText(title);
        mTvReminder.setText(reminder);
        mTvConfirm.setText(confirm);
        // The listener is called only at click time, so a null listener fails only when confirm is
        // tapped.
        mTvConfirm.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        // The cancel button keeps the click handler bound to cancel(), unless show2 has replaced
        // it.
        mTvCancel.setText(cancel);
        super.show();
    }

    public void show2(String title, String reminder, String confirm, String cancel, View.OnClickListener listener, View.OnClickListener lis2) {
        mTvTitle.setText(title);
        mTvReminder.setText(reminder);
        mTvConfirm.setText(confirm);
        mTvConfirm.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        mTvCancel.setText(cancel);
        // Replaces the bound click handler on this view, so after show2 the cancel button runs
        // lis2 on every later show as well.
        mTvCancel.setOnClickListener(v -> {
            dismiss();
            lis2.onClick(v);
        });
        super.show();
    }

    /**
     * Overrides Dialog.cancel, so any cancel request, including the back key, only dismisses.
     */
    @Override
    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismiss();
    }
}

/*
 * Builds and shows a centred, cancelable progress dialog from the base_progress_dialog layout
 * through static show methods, and keeps the latest one in a static field that cancel and dismiss
 * clear. Every shorter show overload ends in the five-argument one, with transparency false unless
 * it is passed in.
 */
package com.garrivik.nine.base.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrivik.nine.R;

public class ProgressDialog extends Dialog {

    /**
     * Latest dialog created by show; it is set back to null once that dialog is cancelled or
     * dismissed.
     */
    private static ProgressDialog myProgressDialog = null;

    /**
     * Private, so instances come only from the show methods.
     */
    private ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static ProgressDialog show(Context context, String title, String message, boolean indeterminate, boolean isTransparent) {
        int dialogTheme;
        // isTransparent picks between the two dialog styles; the choice is fixed at construction.
        if (isTransparent) {
            dialogTheme = R.style.TransparentProgressDialog;
        } else {
            dialogTheme = R.style.CustomProgressDialog;
        }
        myProgressDialog = new ProgressDialog(context, dialogTheme);
        myProgressDialog.setContentView(R.layout.base_progress_dialog);
        myProgressDialog.setCancelable(true);
        myProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        TextView tipsText = myProgressDialog.findViewById(R.id.tv_message);

        // A null or empty message hides the text view. For example, show(context) passes an empty
        // message down the chain, so only the progress layout appears.
        if (message == null || "".equals(message)) {
            tipsText.setVisibility(View.GONE);
        } else {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(message);
        }
        myProgressDialog.show();
        return myProgressDialog;
    }

    public static ProgressDialog show(Context context, String title,
                                      String message) {
        return show(context, title, message, false, false);
    }

    public static ProgressDialog show(Context context, String message) {
        return show(context, "", message, false, false);
    }

    public static ProgressDialog show(Context context, String message, boolean isTransparent) {
        return show(context, "", message, false, isTransparent);
    }

    public static ProgressDialog show(Context context) {
        return show(context, "");
    }

    @Override
    public void cancel() {
        super.cancel();
        // The reference is cleared after super.cancel has run.
        myProgressDialog = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        myProgressDialog = null;
    }

}

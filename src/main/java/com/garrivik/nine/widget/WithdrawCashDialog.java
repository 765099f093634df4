/*
 * Dialog without a title and with a transparent window background that shows the withdraw-cash
 * layout and closes when its confirm button is tapped.
 */
package com.garrivik.nine.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.TextView;

import com.garrivik.nine.R;

public class WithdrawCashDialog extends Dialog {
    public WithdrawCashDialog(@NonNull Context context) {
        super(context);
        initUI();
    }

    private void initUI() {
        // This has to be requested before setContentView, otherwise the window rejects the
        // feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(getLayoutInflater().inflate(R.layout.dialog_withdrawcash, null));
        TextView confirm = (TextView) findViewById(R.id.btn_confirm);

        confirm.setOnClickListener(view -> {
            // cancel() dismisses the dialog and also fires any cancel listener that is set on it.
            cancel();
        });
    }
}

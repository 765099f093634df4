/*
 * A title-less, non-cancelable dialog that shows download progress in a DountProgressBar and
 * passes taps on its cancel view to a registered listener. The owner pushes progress through
 * handleUpdataProgress. The owner must also close the dialog itself, because the back key does not
 * cancel it and the cancel handler never dismisses it.
 */
package com.garrivik.nine.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrivik.nine.R;

public class DownloadingDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.dp_downloading) DountProgressBar dpDownloading;
    private OnCancelClickListener mOnCancelClickListener;

    public DownloadingDialog(Context context) {
        super(context);
        mContext = context;

        init();
    }

    private void init() {
        // requestWindowFeature has to come before setContentView, so the window setup runs before
        // the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(R.style.menu_animation);

        View view = View.inflate(mContext, R.layout.dialog_downloading, null);
        setContentView(view);
        // Binding fills dpDownloading from the inflated view, and handleUpdataProgress depends on
        // it.
        ButterKnife.bind(this, view);

        setCancelable(false);
    }

    /**
     * The dialog stays open after this call; with no listener registered, the tap does nothing.
     */
    @OnClick(R.id.tv_cancel) public void handleCancelClick() {
        if (mOnCancelClickListener != null) {
            mOnCancelClickListener.OnCancelClickListener();
        }
    }

    public void setOnOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        mOnCancelClickListener = onCancelClickListener;
    }

    public interface OnCancelClickListener {
        void OnCancelClickListener();
    }

    public void handleUpdataProgress(int progress) {
        dpDownloading.setProgress(progress);
    }
}

/*
 * Binds PhotoPreviewFragment's views and click handlers to a layout root, and undoes this on
 * unbind. The constructor looks up the photo view and the action frame as required views. It then
 * wires the cancel and accept buttons to the fragment's handlers through debouncing listeners,
 * which drop a rapid repeated tap. unbind may run only once: it clears the fragment fields and
 * detaches both listeners.
 */
package com.garrivik.nine.biz.video_record.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class PhotoPreviewFragment_ViewBinding implements Unbinder {
  private PhotoPreviewFragment target;

  /**
   * Cancel button, kept so unbind can detach its listener.
   */
  private View view2131296665;

  /**
   * Accept button, kept so unbind can detach its listener.
   */
  private View view2131296655;

  @UiThread
  public PhotoPreviewFragment_ViewBinding(final PhotoPreviewFragment target, View source) {
    this.target = target;

    View view;
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mFlUserAction = Utils.findRequiredViewAsType(source, R.id.fl_user_action, "field 'mFlUserAction'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onCancelPhoto'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_accept, "method 'onAcceptPhoto'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAcceptPhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPreviewFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mFlUserAction = null;

    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
  }
}

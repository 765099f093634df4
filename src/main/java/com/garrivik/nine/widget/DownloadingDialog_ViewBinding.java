/*
 * Connects a DownloadingDialog to its layout. The constructor looks up the progress bar and the
 * cancel view in the source view and routes clicks on the cancel view to handleCancelClick. unbind
 * clears those references and can succeed only once.
 */
package com.garrivik.nine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class DownloadingDialog_ViewBinding implements Unbinder {
  private DownloadingDialog target;

  private View cancelView;

  @UiThread
  public DownloadingDialog_ViewBinding(DownloadingDialog target) {
    // When no source is given, views are searched from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadingDialog_ViewBinding(final DownloadingDialog target, View source) {
    this.target = target;

    target.dpDownloading = Utils.findRequiredViewAsType(source, R.id.dp_downloading, "field 'dpDownloading'", DountProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'handleCancelClick'");
    cancelView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind finds it null and throws.
    this.target = null;

    target.dpDownloading = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

/*
 * Binds the fragment's RecyclerView field to rv_scan_wine inside the given root view and clears it
 * on unbind. unbind may run only once, because a second call finds target already null and throws.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class UserScanWineFragment_ViewBinding implements Unbinder {
  private UserScanWineFragment target;

  @UiThread
  public UserScanWineFragment_ViewBinding(UserScanWineFragment target, View source) {
    this.target = target;

    // Throws if rv_scan_wine is absent from source or is not a RecyclerView.
    target.mRvScanWine = Utils.findRequiredViewAsType(source, R.id.rv_scan_wine, "field 'mRvScanWine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserScanWineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvScanWine = null;
  }
}

/*
 * When constructed, finds HotBarFragment's refresh layout and RecyclerView in the root view and
 * stores them in its fields; unbind nulls both again.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of
 * HotBarFragment; every id is required, so a layout missing one fails when binding.
 */
public class HotBarFragment_ViewBinding implements Unbinder {
  private HotBarFragment target;

  @UiThread
  public HotBarFragment_ViewBinding(HotBarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class, so an id bound to another widget type
    // fails here as well.
    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws IllegalStateException instead of
    // running twice. Afterwards the fragment's view fields are null.
    this.target = null;

    target.view_refresh = null;
    target.mRecyclerView = null;
  }
}

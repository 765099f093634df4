/*
 * On construction, finds the fragment's RecyclerView and SmartRefreshLayout in the given root view
 * and writes them into its fields; unbind clears both. One binding object therefore covers one
 * view lifetime.
 */
package com.garrivik.nine.biz.user.ui;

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
 * MyUserHomeTab2Fragment; every id is required, so a layout missing one fails when binding.
 */
public class MyUserHomeTab2Fragment_ViewBinding implements Unbinder {
  private MyUserHomeTab2Fragment target;

  @UiThread
  public MyUserHomeTab2Fragment_ViewBinding(MyUserHomeTab2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType checks the view's class as well as its id, so an id pointing at
    // another widget type also fails here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserHomeTab2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of running again. Afterwards both fragment fields are null, and code running later must not
    // touch them.
    this.target = null;

    target.mRecyclerView = null;
    target.view_refresh = null;
  }
}

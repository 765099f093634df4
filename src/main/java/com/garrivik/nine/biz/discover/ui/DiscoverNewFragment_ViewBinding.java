/*
 * A ButterKnife binding that finds the fragment's refresh layout and RecyclerView in an inflated
 * view and later clears both fields.
 */
package com.garrivik.nine.biz.discover.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class DiscoverNewFragment_ViewBinding implements Unbinder {
  private DiscoverNewFragment target;

  @UiThread
  public DiscoverNewFragment_ViewBinding(DiscoverNewFragment target, View source) {
    this.target = target;

    // Both views are required. A missing id or a view of another type throws, and the quoted field
    // name is used in that error message.
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRvDiscover = Utils.findRequiredViewAsType(source, R.id.rv_discover, "field 'mRvDiscover'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverNewFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRefresh = null;
    target.mRvDiscover = null;
  }
}

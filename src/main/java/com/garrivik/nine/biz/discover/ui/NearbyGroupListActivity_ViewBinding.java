/*
 * A ButterKnife binding for NearbyGroupListActivity that looks up its RecyclerView and refresh
 * layout, and clears both fields on unbind.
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

public class NearbyGroupListActivity_ViewBinding implements Unbinder {
  private NearbyGroupListActivity target;

  /**
   * With no view given, the window's decor view is used as the root, so the lookup covers the
   * activity's whole content.
   */
  @UiThread
  public NearbyGroupListActivity_ViewBinding(NearbyGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyGroupListActivity_ViewBinding(NearbyGroupListActivity target, View source) {
    this.target = target;

    // Both lookups are required. A missing id or a wrong view type throws, and the quoted field
    // name appears in the error.
    target.mRvGroupList = Utils.findRequiredViewAsType(source, R.id.rv_group_list, "field 'mRvGroupList'", RecyclerView.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyGroupListActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGroupList = null;
    target.mViewRefresh = null;
  }
}

/*
 * A ButterKnife binding for NearbyGroupListFragment that finds its RecyclerView and refresh layout
 * in the given view and nulls them on unbind.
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

public class NearbyGroupListFragment_ViewBinding implements Unbinder {
  private NearbyGroupListFragment target;

  @UiThread
  public NearbyGroupListFragment_ViewBinding(NearbyGroupListFragment target, View source) {
    this.target = target;

    // Each view is required. An absent id or a mismatched type throws, naming the quoted field.
    target.mRvGroupList = Utils.findRequiredViewAsType(source, R.id.rv_group_list, "field 'mRvGroupList'", RecyclerView.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyGroupListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws "Bindings already cleared."
    this.target = null;

    target.mRvGroupList = null;
    target.mViewRefresh = null;
  }
}

/*
 * Binds the refresh layout and the RecyclerView of a CircleFriendsFragment from its inflated view,
 * and clears them on unbind. Both ids are required, so a layout without view_refresh or
 * recyclerview throws while binding. The fragment must not read these fields before this
 * constructor runs or after unbind.
 */
package com.garrivik.nine.biz.circle_friends_2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class CircleFriendsFragment_ViewBinding implements Unbinder {
  private CircleFriendsFragment target;

  @UiThread
  public CircleFriendsFragment_ViewBinding(CircleFriendsFragment target, View source) {
    this.target = target;

    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_refresh = null;
    target.mRecyclerView = null;
  }
}

/*
 * Looks up three views under a root view and assigns them, cast to their declared types, to the
 * activity's fields; unbind later nulls those same fields. The binding holds the activity until
 * unbind, and unbind works only once.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of
 * CircleFriendsDetailsActivity; every id is required, so a layout missing one fails when binding.
 */
public class CircleFriendsDetailsActivity_ViewBinding implements Unbinder {
  private CircleFriendsDetailsActivity target;

  @UiThread
  public CircleFriendsDetailsActivity_ViewBinding(CircleFriendsDetailsActivity target) {
    // An activity has a window, so its decor view serves as the root that every id is searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleFriendsDetailsActivity_ViewBinding(CircleFriendsDetailsActivity target, View source) {
    this.target = target;

    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.left_relative_layout = Utils.findRequiredViewAsType(source, R.id.left_relative_layout, "field 'left_relative_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.view_refresh = null;
    target.mRecyclerView = null;
    target.left_relative_layout = null;
  }
}

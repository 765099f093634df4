/*
 * Looks up the refresh layout and list under a caller-supplied root and assigns them to the
 * fragment's fields; unbind reverses that, once only.
 */
package com.garrivik.nine.biz.circle_friends.ui;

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
 * CircleFriendsFragment_2; every id is required, so a layout missing one fails when binding.
 */
public class CircleFriendsFragment_2_ViewBinding implements Unbinder {
  private CircleFriendsFragment_2 target;

  /**
   * Only a root-taking constructor exists, so the caller must pass the fragment's inflated view,
   * and lookups run under that view alone.
   */
  @UiThread
  public CircleFriendsFragment_2_ViewBinding(CircleFriendsFragment_2 target, View source) {
    this.target = target;

    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsFragment_2 target = this.target;
    // A repeated unbind throws, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment keeps no views after unbinding.
    target.view_refresh = null;
    target.mRecyclerView = null;
  }
}

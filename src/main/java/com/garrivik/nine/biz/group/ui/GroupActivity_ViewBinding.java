/*
 * Looks up GroupActivity's title bar and group list in the given root view and stores them on the
 * activity; unbind() clears both. No click listeners are bound here. The one-argument constructor
 * uses the window's decor view as the root.
 */
package com.garrivik.nine.biz.group.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class GroupActivity_ViewBinding implements Unbinder {
  private GroupActivity target;

  @UiThread
  public GroupActivity_ViewBinding(GroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupActivity_ViewBinding(GroupActivity target, View source) {
    this.target = target;

    // This title bar is the base_title_bar type, matching the activity field, not the TitleBar
    // type passed to Init_TitleBar.
    target.mTiTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTiTitleBar'", TitleBar.class);
    target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTiTitleBar = null;
    target.mRvGroup = null;
  }
}

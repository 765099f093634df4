/*
 * Assigns a FriendActivity's title bar and friend RecyclerView from its view tree, and sets them
 * back to null on unbind.
 */
package com.garrivik.nine.biz.friend.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

/**
 * Binds the @BindView fields of
 * FriendActivity; every id is required, so a layout missing one fails when binding.
 */
public class FriendActivity_ViewBinding implements Unbinder {
  private FriendActivity target;

  @UiThread
  public FriendActivity_ViewBinding(FriendActivity target) {
    // The one-argument form searches the window's decor view. setContentView must have run first,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendActivity_ViewBinding(FriendActivity target, View source) {
    this.target = target;

    // Both title_bar and rv_friend must exist in the layout, and each must have the expected type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'mRvFriend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendActivity target = this.target;
    // The first call clears target before the fields, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvFriend = null;
  }
}

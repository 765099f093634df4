/*
 * Binds the single rv_friend RecyclerView of a FriendFragment from the given view and releases it
 * on unbind.
 */
package com.garrivik.nine.biz.friend.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

/**
 * Binds the @BindView fields of
 * FriendFragment; every id is required, so a layout missing one fails when binding.
 */
public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  @UiThread
  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;

    // The caller passes the view to search, so binding can only happen after the fragment's layout
    // has been inflated.
    target.mRvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'mRvFriend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    // A binding that has already been cleared cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFriend = null;
  }
}

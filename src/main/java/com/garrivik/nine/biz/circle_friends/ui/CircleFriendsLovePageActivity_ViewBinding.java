/*
 * Binds the list and its SwipeRefreshLayout into the activity's fields, using the decor view when
 * no root is passed; unbind clears both and works only once.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

/**
 * Binds the @BindView fields of
 * CircleFriendsLovePageActivity; every id is required, so a layout missing one fails when binding.
 */
public class CircleFriendsLovePageActivity_ViewBinding implements Unbinder {
  private CircleFriendsLovePageActivity target;

  @UiThread
  public CircleFriendsLovePageActivity_ViewBinding(CircleFriendsLovePageActivity target) {
    // Delegates with the window's decor view, so ids are resolved across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleFriendsLovePageActivity_ViewBinding(CircleFriendsLovePageActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The class argument is the type the found view is cast to, so the view in the layout must be
    // of that type.
    target.view_swipe = Utils.findRequiredViewAsType(source, R.id.view_swipe, "field 'view_swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsLovePageActivity target = this.target;
    // Any later unbind throws, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.view_swipe = null;
  }
}

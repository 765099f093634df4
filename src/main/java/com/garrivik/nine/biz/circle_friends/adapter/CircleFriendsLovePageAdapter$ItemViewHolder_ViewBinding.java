/*
 * Binds a like-list ItemViewHolder to its name text and avatar views, looking each one up by id.
 * It fails with an exception naming the field if a view is absent or has another type. unbind
 * clears its own target reference before nulling both fields, so a second call throws instead of
 * running again.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;

public class CircleFriendsLovePageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CircleFriendsLovePageAdapter.ItemViewHolder target;

  @UiThread
  public CircleFriendsLovePageAdapter$ItemViewHolder_ViewBinding(
      CircleFriendsLovePageAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AvatarWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsLovePageAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.head = null;
  }
}

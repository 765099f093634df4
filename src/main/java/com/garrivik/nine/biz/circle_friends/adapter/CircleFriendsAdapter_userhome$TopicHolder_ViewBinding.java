/*
 * Wires the two views of CircleFriendsAdapter_userhome.TopicHolder, a RecyclerView and a TextView,
 * from an inflated row into the holder's fields, and later clears them. The constructor does every
 * lookup at once, and unbind reverses it and may run only once.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

/**
 * Binds the @BindView fields of
 * CircleFriendsAdapter_userhome.TopicHolder; every id is required, so a layout missing one fails when binding.
 */
public class CircleFriendsAdapter_userhome$TopicHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter_userhome.TopicHolder target;

  @UiThread
  public CircleFriendsAdapter_userhome$TopicHolder_ViewBinding(CircleFriendsAdapter_userhome.TopicHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when R.id.list is absent or is not a
    // RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsAdapter_userhome.TopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.more = null;
  }
}

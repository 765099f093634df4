/*
 * Finds the more and list views inside a TopicHolder's item view and assigns them to the holder's
 * fields. unbind sets them back to null. One binding serves exactly one bind and unbind cycle.
 */
package com.garrivik.nine.biz.circle_friends_2.adapter;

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
 * CircleFriendsAdapter.TopicHolder; every id is required, so a layout missing one fails when binding.
 */
public class CircleFriendsAdapter$TopicHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter.TopicHolder target;

  @UiThread
  public CircleFriendsAdapter$TopicHolder_ViewBinding(CircleFriendsAdapter.TopicHolder target, View source) {
    this.target = target;

    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsAdapter.TopicHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
    target.list = null;
  }
}

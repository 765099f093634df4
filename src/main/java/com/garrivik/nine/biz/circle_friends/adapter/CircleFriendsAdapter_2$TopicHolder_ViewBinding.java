/*
 * Binds a topic header holder's "more" text and nested RecyclerView from source, and unbind clears
 * both; unbind may run only once.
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
 * CircleFriendsAdapter_2.TopicHolder; every id is required, so a layout missing one fails when binding.
 */
public class CircleFriendsAdapter_2$TopicHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private CircleFriendsAdapter_2.TopicHolder target;

  @UiThread
  public CircleFriendsAdapter_2$TopicHolder_ViewBinding(CircleFriendsAdapter_2.TopicHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the constructor throw, naming the field.
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    // The nested list must be a RecyclerView, or the cast fails while binding.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsAdapter_2.TopicHolder target = this.target;
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields lets the views be freed together with the row.
    target.more = null;
    target.list = null;
  }
}

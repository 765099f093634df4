/*
 * Wires the title, text and img views of a CircleFriendsTopicAdapter.ItemViewHolder from an item
 * row and drops those references on unbind; ButterKnife.bind in the holder's constructor creates
 * it.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.RoundImageView;

public class CircleFriendsTopicAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CircleFriendsTopicAdapter.ItemViewHolder target;

  @UiThread
  public CircleFriendsTopicAdapter$ItemViewHolder_ViewBinding(
      CircleFriendsTopicAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds another view type, so item_list_topic must
    // hold TextViews title and text and a RoundImageView img.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsTopicAdapter.ItemViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text = null;
    target.img = null;
  }
}

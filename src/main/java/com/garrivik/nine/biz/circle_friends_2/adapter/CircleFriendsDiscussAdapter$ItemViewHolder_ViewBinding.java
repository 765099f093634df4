/*
 * Wires the view holder's view fields to the children of an inflated row by resource id, and later
 * releases them. The constructor fills every field of the holder at once and unbind clears them,
 * so the two run in that order and unbind runs only once.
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
import com.garrivik.nine.widget.AvatarWidget;

public class CircleFriendsDiscussAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CircleFriendsDiscussAdapter.ItemViewHolder target;

  @UiThread
  public CircleFriendsDiscussAdapter$ItemViewHolder_ViewBinding(
      CircleFriendsDiscussAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view is not of
    // the given class, so the layout and the holder must stay in step.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AvatarWidget.class);
    target.view_user_name = Utils.findRequiredViewAsType(source, R.id.view_user_name, "field 'view_user_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_comment_prise = Utils.findRequiredViewAsType(source, R.id.tv_comment_prise, "field 'tv_comment_prise'", TextView.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsDiscussAdapter.ItemViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.view_user_name = null;
    target.tv_date = null;
    target.tv_comment = null;
    target.tv_comment_prise = null;
    target.mRvComment = null;
  }
}

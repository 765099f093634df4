/*
 * Connects the six view fields of an ItemViewHolder to the child views of its inflated row and
 * later releases them. The constructor looks up each view once by resource id and casts it to the
 * field's type. unbind nulls the fields, and it may be called only once for each binding.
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
import com.garrivik.nine.widget.AvatarWidget;

public class CircleFriendsDiscussAdapter_nine_details$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields were filled in. unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private CircleFriendsDiscussAdapter_nine_details.ItemViewHolder target;

  @UiThread
  public CircleFriendsDiscussAdapter_nine_details$ItemViewHolder_ViewBinding(
      CircleFriendsDiscussAdapter_nine_details.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with this id, or when the view has
    // another type. The quoted text names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head,
        "field 'head'", AvatarWidget.class);
    target.view_user_name = Utils.findRequiredViewAsType(source, R.id.view_user_name,
        "field 'view_user_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date,
        "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment,
        "field 'tv_comment'", TextView.class);
    target.tv_comment_prise = Utils.findRequiredViewAsType(source, R.id.tv_comment_prise,
        "field 'tv_comment_prise'", TextView.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment,
        "field 'mRvComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsDiscussAdapter_nine_details.ItemViewHolder target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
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

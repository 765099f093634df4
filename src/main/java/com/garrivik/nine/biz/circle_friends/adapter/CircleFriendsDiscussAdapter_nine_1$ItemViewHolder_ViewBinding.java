/*
 * Connects the comment row layout to CircleFriendsDiscussAdapter_nine_1.ItemViewHolder. The
 * constructor runs on the UI thread when the holder calls ButterKnife.bind and fills six fields in
 * one pass; unbind nulls them again. The holder reads tv_comment right after binding, so these
 * lookups must be complete before that.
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

/**
 * Binds the holder's fields from the inflated row. Each lookup throws if the id is missing or has
 * the wrong type, so a layout mismatch fails at bind time rather than later.
 */
public class CircleFriendsDiscussAdapter_nine_1$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind reaches the same holder the constructor filled.
   */
  private CircleFriendsDiscussAdapter_nine_1.ItemViewHolder target;

  @UiThread
  public CircleFriendsDiscussAdapter_nine_1$ItemViewHolder_ViewBinding(CircleFriendsDiscussAdapter_nine_1.ItemViewHolder target,
      View source) {
    this.target = target;

    // head is looked up as AvatarWidget, so the view with this id must be that widget or a
    // subclass, or binding throws.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AvatarWidget.class);
    target.view_user_name = Utils.findRequiredViewAsType(source, R.id.view_user_name, "field 'view_user_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_comment_prise = Utils.findRequiredViewAsType(source, R.id.tv_comment_prise, "field 'tv_comment_prise'", TextView.class);
    // The id is rv_comment while the field is mRvComment; the string names the field, so a missing
    // view is reported as field 'mRvComment'.
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
  }

  /**
   * Clears the references so the holder no longer pins its views. A second call throws, because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsDiscussAdapter_nine_1.ItemViewHolder target = this.target;
    // target doubles as the "already unbound" flag.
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

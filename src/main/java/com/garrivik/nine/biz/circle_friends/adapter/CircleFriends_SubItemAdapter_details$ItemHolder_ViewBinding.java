/*
 * Connects ItemHolder's commentText field to the R.id.commentText view of an inflated comment row
 * when ButterKnife.bind creates this object, and clears that reference again in unbind.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_details$ItemHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_details.ItemHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_details$ItemHolder_ViewBinding(CircleFriends_SubItemAdapter_details.ItemHolder target, View source) {
    this.target = target;

    // The lookup throws, naming "field 'commentText'", if the comment layout lacks this id or the
    // view is not a TextView.
    target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_details.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind finds nothing and throws.
    this.target = null;

    target.commentText = null;
  }
}

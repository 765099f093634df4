/*
 * Connects ItemHolder's commentText field to the TextView with id commentText in the row view, and
 * clears it on unbind. The target reference is dropped first, so unbind works once and any later
 * call throws IllegalStateException.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_userhome$ItemHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_userhome.ItemHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_userhome$ItemHolder_ViewBinding(
      CircleFriends_SubItemAdapter_userhome.ItemHolder target, View source) {
    this.target = target;

    // The lookup throws if the view is absent or not a TextView, rather than leaving the field
    // null.
    target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_userhome.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentText = null;
  }
}

/*
 * Binds an ItemHolder's commentText field to the TextView with id R.id.commentText inside the row
 * view, and clears it again on unbind so the holder drops its view reference.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_top_details$ItemHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_top_details.ItemHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_top_details$ItemHolder_ViewBinding(CircleFriends_SubItemAdapter_top_details.ItemHolder target,
      View source) {
    this.target = target;

    target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before nulling the field means unbind works only once; a
    // second call finds null and throws IllegalStateException.
    CircleFriends_SubItemAdapter_top_details.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentText = null;
  }
}

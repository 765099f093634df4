/*
 * Connects the comment-row holder to its layout by finding the commentText TextView in the row
 * view and assigning it to the holder's field. findRequiredViewAsType fails at construction if the
 * id is absent or is not a TextView. unbind drops the reference, and a second unbind throws.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_3$ItemHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_3.ItemHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_3$ItemHolder_ViewBinding(
      CircleFriends_SubItemAdapter_3.ItemHolder target, View source) {
    this.target = target;

    target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_3.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentText = null;
  }
}

/*
 * Binds the commentText TextView of a CircleFriends_SubItemAdapter_1.ItemHolder, into which each
 * comment line is appended, and clears it on unbind.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_1$ItemHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_1.ItemHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_1$ItemHolder_ViewBinding(
      CircleFriends_SubItemAdapter_1.ItemHolder target, View source) {
    this.target = target;

    // Fails with an exception when the comment item layout lacks a TextView with id commentText.
    target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_1.ItemHolder target = this.target;
    // unbind may run only once; a null target marks a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentText = null;
  }
}

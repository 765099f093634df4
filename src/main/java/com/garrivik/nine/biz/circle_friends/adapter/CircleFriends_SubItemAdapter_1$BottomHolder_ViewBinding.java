/*
 * Binds the numText TextView of a CircleFriends_SubItemAdapter_1.BottomHolder from the comment
 * footer row and clears it on unbind.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_1$BottomHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_1.BottomHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_1$BottomHolder_ViewBinding(
      CircleFriends_SubItemAdapter_1.BottomHolder target, View source) {
    this.target = target;

    // Throws if circle_friends_list_moment_comment_bottom has no TextView with id numText.
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_1.BottomHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numText = null;
  }
}

/*
 * Binds a ZanHolder's zanText field to the TextView with id R.id.zanText in the row view, and
 * nulls that field on unbind.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_top_details$ZanHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_top_details.ZanHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_top_details$ZanHolder_ViewBinding(CircleFriends_SubItemAdapter_top_details.ZanHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row view has no R.id.zanText or it is not a TextView,
    // naming field 'zanText' in the message.
    target.zanText = Utils.findRequiredViewAsType(source, R.id.zanText, "field 'zanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_top_details.ZanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zanText = null;
  }
}

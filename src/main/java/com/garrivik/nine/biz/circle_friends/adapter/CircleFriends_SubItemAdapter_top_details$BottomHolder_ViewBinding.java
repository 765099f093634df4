/*
 * Binds a BottomHolder's numText field to its view and releases it later: the constructor fills
 * the field from the given root view, and unbind clears it, once only.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_top_details$BottomHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_top_details.BottomHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_top_details$BottomHolder_ViewBinding(CircleFriends_SubItemAdapter_top_details.BottomHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the root view lacks R.id.numText or it is not a TextView;
    // the quoted field name goes into that message.
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_top_details.BottomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numText = null;
  }
}

/*
 * Connects BottomHolder's numText field to the R.id.numText view of an inflated bottom row when
 * ButterKnife.bind creates this object, and clears that reference again in unbind.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_details$BottomHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_details.BottomHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_details$BottomHolder_ViewBinding(CircleFriends_SubItemAdapter_details.BottomHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming "field 'numText'", if the row lacks the id or the view
    // is not a TextView.
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_details.BottomHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot, so a second call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numText = null;
  }
}

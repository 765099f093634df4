/*
 * Finds the bottom row's numText TextView in the row view, stores it on the holder, and clears it
 * again on unbind.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_2$BottomHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_2.BottomHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_2$BottomHolder_ViewBinding(CircleFriends_SubItemAdapter_2.BottomHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming 'numText' when the view has no child with that id or the child is
    // not a TextView.
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_2.BottomHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numText = null;
  }
}

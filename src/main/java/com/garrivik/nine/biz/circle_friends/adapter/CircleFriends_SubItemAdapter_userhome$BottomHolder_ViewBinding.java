/*
 * Connects BottomHolder's numText field to the TextView with id numText in the holder's item view,
 * and clears it on unbind. unbind nulls the stored target before clearing the field, so a second
 * call finds no target and throws IllegalStateException.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_userhome$BottomHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_userhome.BottomHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_userhome$BottomHolder_ViewBinding(
      CircleFriends_SubItemAdapter_userhome.BottomHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this lookup throw, naming the field in the message.
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_userhome.BottomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numText = null;
  }
}

/*
 * Wires the header holder's zanText field to the TextView with that id inside the given row, and
 * releases it in unbind. The target is cleared before the field, so a repeated unbind hits the
 * null check and throws instead of silently succeeding.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriends_SubItemAdapter_3$ZanHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_3.ZanHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_3$ZanHolder_ViewBinding(
      CircleFriends_SubItemAdapter_3.ZanHolder target, View source) {
    this.target = target;

    target.zanText = Utils.findRequiredViewAsType(source, R.id.zanText, "field 'zanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_3.ZanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zanText = null;
  }
}

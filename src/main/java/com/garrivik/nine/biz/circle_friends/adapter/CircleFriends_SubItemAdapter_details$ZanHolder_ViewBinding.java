/*
 * Connects ZanHolder's zanText field to the R.id.zanText view of an inflated likes row when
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

public class CircleFriends_SubItemAdapter_details$ZanHolder_ViewBinding implements Unbinder {
  private CircleFriends_SubItemAdapter_details.ZanHolder target;

  @UiThread
  public CircleFriends_SubItemAdapter_details$ZanHolder_ViewBinding(CircleFriends_SubItemAdapter_details.ZanHolder target, View source) {
    this.target = target;

    // The lookup throws, naming "field 'zanText'", if the likes layout lacks the id or holds
    // another view type.
    target.zanText = Utils.findRequiredViewAsType(source, R.id.zanText, "field 'zanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriends_SubItemAdapter_details.ZanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a second unbind call throws, so unbinding can happen only once.
    this.target = null;

    target.zanText = null;
  }
}

/*
 * Binds an AdHolder's six view fields to the views with matching ids inside an inflated ad row,
 * and clears them again. The constructor keeps the holder as `target` and assigns each field.
 * unbind hands the fields back to null and drops `target`, so each binding can be unbound only
 * once. ButterKnife.bind in AdHolder's constructor creates this class by its generated name.
 */
package com.garrivik.nine.biz.circle_friends_2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriendsAdapter$AdHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter.AdHolder target;

  @UiThread
  public CircleFriendsAdapter$AdHolder_ViewBinding(CircleFriendsAdapter.AdHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from `source` or the
    // view is not of the given class. The quoted field text is used only in that exception's
    // message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CircleFriendsAdapter.AdHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.msg = null;
    target.more = null;
    target.img = null;
    target.close = null;
  }
}

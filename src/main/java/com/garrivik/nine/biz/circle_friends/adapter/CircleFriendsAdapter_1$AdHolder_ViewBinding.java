/*
 * Connects the child views of an inflated ad row to the fields of a
 * CircleFriendsAdapter_1.AdHolder, and later clears them. The constructor fills every field from
 * source, and unbind empties them, which it can do only once.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriendsAdapter_1$AdHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter_1.AdHolder target;

  @UiThread
  public CircleFriendsAdapter_1$AdHolder_ViewBinding(CircleFriendsAdapter_1.AdHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted text names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsAdapter_1.AdHolder target = this.target;
    // target is nulled on the first unbind, so a second call on the same binding always throws
    // here.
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

/*
 * Binds and releases the six views of an ad row holder. The constructor finds each id under the
 * given source view and stores the view on the holder; ButterKnife throws if a view is missing or
 * of the wrong type. unbind clears those same fields and this binding's own reference to the
 * holder.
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

public class CircleFriendsAdapter_userhome$AdHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter_userhome.AdHolder target;

  @UiThread
  public CircleFriendsAdapter_userhome$AdHolder_ViewBinding(CircleFriendsAdapter_userhome.AdHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error ButterKnife throws when the id is not found
    // under source.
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
    CircleFriendsAdapter_userhome.AdHolder target = this.target;
    // A second unbind finds the reference already null and throws, rather than silently doing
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

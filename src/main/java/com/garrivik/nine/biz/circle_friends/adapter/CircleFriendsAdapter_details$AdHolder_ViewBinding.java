/*
 * Wires the six view fields of an ad row holder to the views in its layout and clears them again.
 * The constructor looks up each id in the given row view and stores the typed view on the holder,
 * and unbind sets the fields back to null.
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

public class CircleFriendsAdapter_details$AdHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter_details.AdHolder target;

  @UiThread
  public CircleFriendsAdapter_details$AdHolder_ViewBinding(CircleFriendsAdapter_details.AdHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and the quoted text names the field in that error.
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
    CircleFriendsAdapter_details.AdHolder target = this.target;
    // unbind may run only once, and the holder reference is dropped before its fields are cleared.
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

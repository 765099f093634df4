/*
 * Attaches the six views of an ad row to an AdHolder and later detaches them. The constructor
 * finds each view by id in the row's root view and writes it straight into the holder's fields.
 * unbind then sets those fields back to null. Each binding must be built before it is unbound, and
 * it can be unbound only once.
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

public class CircleFriendsAdapter_2$AdHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private CircleFriendsAdapter_2.AdHolder target;

  @UiThread
  public CircleFriendsAdapter_2$AdHolder_ViewBinding(CircleFriendsAdapter_2.AdHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another class, so the
    // layout and the holder must agree.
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
    CircleFriendsAdapter_2.AdHolder target = this.target;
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

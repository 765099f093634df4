/*
 * Fills the header holder's three text views and one image view from the row's views by id, and
 * nulls them again on unbind. A second unbind throws, because the stored holder is already
 * cleared.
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

public class CircleFriendsAdapter_top_details$HeadHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter_top_details.HeadHolder target;

  @UiThread
  public CircleFriendsAdapter_top_details$HeadHolder_ViewBinding(CircleFriendsAdapter_top_details.HeadHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the header layout
    // must hold all four ids.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsAdapter_top_details.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.img = null;
  }
}

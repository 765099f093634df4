/*
 * Binds a HeadHolder's zanText field to the view with id zanText in the header row. It fails with
 * an exception naming the field if that view is absent or is not a TextView. unbind nulls the
 * field, and a second call throws.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriendsLovePageAdapter$HeadHolder_ViewBinding implements Unbinder {
  private CircleFriendsLovePageAdapter.HeadHolder target;

  @UiThread
  public CircleFriendsLovePageAdapter$HeadHolder_ViewBinding(
      CircleFriendsLovePageAdapter.HeadHolder target, View source) {
    this.target = target;

    target.zanText = Utils.findRequiredViewAsType(source, R.id.zanText, "field 'zanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsLovePageAdapter.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zanText = null;
  }
}

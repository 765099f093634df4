/*
 * Fills and clears the zanText field of a CircleFriendsTopicAdapter.HeadHolder; ButterKnife.bind
 * in the holder's constructor creates this binding, and unbind drops the view reference.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriendsTopicAdapter$HeadHolder_ViewBinding implements Unbinder {
  private CircleFriendsTopicAdapter.HeadHolder target;

  @UiThread
  public CircleFriendsTopicAdapter$HeadHolder_ViewBinding(CircleFriendsTopicAdapter.HeadHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated header layout has no TextView with id zanText, so that layout must
    // contain one.
    target.zanText = Utils.findRequiredViewAsType(source, R.id.zanText, "field 'zanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsTopicAdapter.HeadHolder target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zanText = null;
  }
}

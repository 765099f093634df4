/*
 * Binds and releases the single avatar image field of a HeadView. When no source is given, the
 * search starts from the HeadView itself.
 */
package com.garrivik.nine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garrivik.nine.R;

public class HeadView_ViewBinding implements Unbinder {
  private HeadView target;

  @UiThread
  public HeadView_ViewBinding(HeadView target) {
    this(target, target);
  }

  @UiThread
  public HeadView_ViewBinding(HeadView target, View source) {
    this.target = target;

    target.mRoundAvatar = Utils.findRequiredViewAsType(source, R.id.round_avatar, "field 'mRoundAvatar'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of touching the view again.
    this.target = null;

    target.mRoundAvatar = null;
  }
}

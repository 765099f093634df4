/*
 * Connects an AvatarWidget to its avatar and vip views by id and later releases them. The
 * constructor fills both fields, and unbind sets them back to null.
 */
package com.garrivik.nine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garrivik.nine.R;

public class AvatarWidget_ViewBinding implements Unbinder {
  private AvatarWidget target;

  @UiThread
  public AvatarWidget_ViewBinding(AvatarWidget target) {
    this(target, target);
  }

  @UiThread
  public AvatarWidget_ViewBinding(AvatarWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // the wrong type.
    target.mRoundAvatar = Utils.findRequiredViewAsType(source, R.id.round_avatar, "field 'mRoundAvatar'", RoundedImageView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarWidget target = this.target;
    // A second unbind finds the null target and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundAvatar = null;
    target.vip = null;
  }
}

/*
 * Connects an AvatarSex to its avatar and sex views by id and later releases them. The constructor
 * fills both fields, and unbind sets them back to null.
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

public class AvatarSex_ViewBinding implements Unbinder {
  private AvatarSex target;

  @UiThread
  public AvatarSex_ViewBinding(AvatarSex target) {
    this(target, target);
  }

  @UiThread
  public AvatarSex_ViewBinding(AvatarSex target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.mRoundAvatar = Utils.findRequiredViewAsType(source, R.id.round_avatar, "field 'mRoundAvatar'", RoundedImageView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarSex target = this.target;
    // Only one unbind is allowed, because the second call finds the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundAvatar = null;
    target.sex = null;
  }
}

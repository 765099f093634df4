/*
 * Binds the four TextViews of MyUserHomeTab1Fragment to their layout ids, failing on a missing id
 * or wrong type with a message naming the field. unbind clears the four fields and may run only
 * once.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class MyUserHomeTab1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already cleared.
   */
  private MyUserHomeTab1Fragment target;

  @UiThread
  public MyUserHomeTab1Fragment_ViewBinding(MyUserHomeTab1Fragment target, View source) {
    this.target = target;

    target.mTvAboutUser = Utils.findRequiredViewAsType(source, R.id.tv_about_user, "field 'mTvAboutUser'", TextView.class);
    target.mTvUserIntroDetail = Utils.findRequiredViewAsType(source, R.id.tv_user_intro_detail, "field 'mTvUserIntroDetail'", TextView.class);
    target.tvUserGender = Utils.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'tvUserGender'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserHomeTab1Fragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references the fragment holds, so none outlive its view.
    target.mTvAboutUser = null;
    target.mTvUserIntroDetail = null;
    target.tvUserGender = null;
    target.tvUserId = null;
  }
}

/*
 * Looks up the twelve views of ApplicationUserHomeActivity by id and stores them in the activity's
 * fields, then nulls those fields again in unbind. The one-argument constructor uses the
 * activity's decor view as the root. Every lookup is required, so a layout lacking any of these
 * ids fails during binding rather than later. No click listeners are bound here; the activity
 * wires its buttons itself in setUI.
 */
package com.garrivik.nine.biz.address_book.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;

public class ApplicationUserHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as already cleared.
   */
  private ApplicationUserHomeActivity target;

  @UiThread
  public ApplicationUserHomeActivity_ViewBinding(ApplicationUserHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationUserHomeActivity_ViewBinding(ApplicationUserHomeActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, so every id must name a TextView, AvatarWidget or
    // ImageView as declared.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarWidget.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    target.mIgnore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'mIgnore'", TextView.class);
    target.mAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'mAccept'", TextView.class);
    target.mTvUserGender = Utils.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'mTvUserGender'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", TextView.class);
    target.mTvTodo = Utils.findRequiredViewAsType(source, R.id.tv_todo, "field 'mTvTodo'", TextView.class);
    target.mTvAboutUser = Utils.findRequiredViewAsType(source, R.id.tv_about_user, "field 'mTvAboutUser'", TextView.class);
    target.mTvUserIntroDetail = Utils.findRequiredViewAsType(source, R.id.tv_user_intro_detail, "field 'mTvUserIntroDetail'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationUserHomeActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code running after unbind must not touch
    // them.
    target.mTvUserName = null;
    target.mViewAvatar = null;
    target.mTvUserId = null;
    target.mIgnore = null;
    target.mAccept = null;
    target.mTvUserGender = null;
    target.mTvReason = null;
    target.mTvUserIntro = null;
    target.mTvTodo = null;
    target.mTvAboutUser = null;
    target.mTvUserIntroDetail = null;
    target.mIvBack = null;
  }
}

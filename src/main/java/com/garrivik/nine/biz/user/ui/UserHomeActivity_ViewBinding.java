/*
 * Binds UserHomeActivity's nine profile views to its fields and releases them later. The
 * one-argument constructor uses the window's decor view as the root, and the two-argument
 * constructor does the lookups and casts. unbind drops the target and nulls each field, and it may
 * be called only once.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;

public class UserHomeActivity_ViewBinding implements Unbinder {
  private UserHomeActivity target;

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    // Searching from the decor view requires the activity's layout to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws immediately with the quoted field name. A layout
    // change that drops any of these ids breaks the screen at startup.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarWidget.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    target.mTvUserGender = Utils.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'mTvUserGender'", TextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", TextView.class);
    target.mTvSendMessage = Utils.findRequiredViewAsType(source, R.id.tv_send_message, "field 'mTvSendMessage'", TextView.class);
    target.mRlytUserIntro = Utils.findRequiredViewAsType(source, R.id.rlyt_user_intro, "field 'mRlytUserIntro'", RelativeLayout.class);
    target.mTvAboutUser = Utils.findRequiredViewAsType(source, R.id.tv_about_user, "field 'mTvAboutUser'", TextView.class);
    target.mTvUserIntroDetail = Utils.findRequiredViewAsType(source, R.id.tv_user_intro_detail, "field 'mTvUserIntroDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeActivity target = this.target;
    // The target is read into a local and then cleared, so a repeated unbind throws rather than
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mViewAvatar = null;
    target.mTvUserId = null;
    target.mTvUserGender = null;
    target.mTvUserIntro = null;
    target.mTvSendMessage = null;
    target.mRlytUserIntro = null;
    target.mTvAboutUser = null;
    target.mTvUserIntroDetail = null;
  }
}

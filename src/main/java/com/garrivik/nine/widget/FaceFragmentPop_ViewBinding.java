/*
 * Fills each bound view field of a FaceFragmentPop from a source view and clears the fields again
 * on unbind. Every lookup is required, so a layout that lacks any of the nine ids fails at binding
 * time, and the failure message names the field. unbind can succeed once only, because a second
 * call finds target already null and throws.
 */
package com.garrivik.nine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class FaceFragmentPop_ViewBinding implements Unbinder {
  private FaceFragmentPop target;

  /**
   * There is no single-argument constructor here, so a source view must always be passed;
   * FaceFragmentPop binds against its inflated content view.
   */
  @UiThread
  public FaceFragmentPop_ViewBinding(FaceFragmentPop target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, so an id that points at a different widget class
    // fails here rather than when the view is used.
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarWidgetBig.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvSetup = Utils.findRequiredViewAsType(source, R.id.tv_setup, "field 'mTvSetup'", TextView.class);
    target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'mTvStore'", TextView.class);
    target.mTvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'mTvTask'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvUserScale = Utils.findRequiredViewAsType(source, R.id.tv_user_scale, "field 'mTvUserScale'", TextView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceFragmentPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared before the fields are reset.
    this.target = null;

    // Resetting all nine fields drops the popup's references to its views.
    target.mViewTitle = null;
    target.mViewAvatar = null;
    target.mTvNickname = null;
    target.mTvSetup = null;
    target.mTvStore = null;
    target.mTvTask = null;
    target.mTvAccount = null;
    target.mTvUserScale = null;
    target.tv_vip = null;
  }
}

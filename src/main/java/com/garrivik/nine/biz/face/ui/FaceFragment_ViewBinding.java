/*
 * Binds FaceFragment's three view fields to views found under a given root view and clears them
 * again in unbind. There is no window-based constructor, so the caller must pass in the fragment's
 * inflated view. unbind may run once per binding. A second call throws because target is already
 * null.
 */
package com.garrivik.nine.biz.face.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarView;

public class FaceFragment_ViewBinding implements Unbinder {
  private FaceFragment target;

  @UiThread
  public FaceFragment_ViewBinding(FaceFragment target, View source) {
    this.target = target;

    target.mTvMatchRule = Utils.findRequiredViewAsType(source, R.id.tv_match_rule, "field 'mTvMatchRule'", TextView.class);
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarView.class);
    target.mViewMirror = Utils.findRequiredViewAsType(source, R.id.view_mirror_video, "field 'mViewMirror'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMatchRule = null;
    target.mViewAvatar = null;
    // Nulling these fields lets the views be collected even while the fragment object is still
    // referenced.
    target.mViewMirror = null;
  }
}

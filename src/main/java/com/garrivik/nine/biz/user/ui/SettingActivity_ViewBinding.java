/*
 * Connects SettingActivity's four view fields and routes clicks on three rows to onViewClicked,
 * using ButterKnife. The constructor looks up every view under the source root and throws if a
 * required one is missing. It also keeps its own references to the clickable views so unbind can
 * detach their listeners. unbind clears the target's fields and those listeners exactly once; a
 * second call throws.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View rlPasswordView;

  private View rlMessageView;

  private View tvLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // When no root is given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tv_check_update, "field 'mTvCheckUpdate'", TextView.class);
    // rl_password is both a bound field and a click target, so it is looked up once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'mRlPassword' and method 'onViewClicked'");
    target.mRlPassword = Utils.castView(view, R.id.rl_password, "field 'mRlPassword'", RelativeLayout.class);
    rlPasswordView = view;
    // The ButterKnife debouncing listener filters rapid repeat clicks before passing the view on
    // to onViewClicked, which then dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPwdDivider = Utils.findRequiredViewAsType(source, R.id.iv_pwd_divider, "field 'mIvPwdDivider'", ImageView.class);
    target.mLlUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'mLlUpdate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind hits the IllegalStateException above
    // instead of clearing things twice.
    this.target = null;

    target.mTvCheckUpdate = null;
    target.mRlPassword = null;
    target.mIvPwdDivider = null;
    target.mLlUpdate = null;

    // Removing the listeners releases the anonymous listeners, and through them the activity they
    // reference.
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}

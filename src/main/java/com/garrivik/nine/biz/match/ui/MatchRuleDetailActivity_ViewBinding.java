/*
 * Assigns MatchRuleDetailActivity's two filter containers and its confirm button through
 * ButterKnife, searching from the window's decor view when no root is given. initUI looks up
 * children inside the two FrameLayouts, so these lookups must succeed before it runs. unbind
 * clears the stored target before setting the fields to null, so calling it twice throws
 * IllegalStateException.
 */
package com.garrivik.nine.biz.match.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class MatchRuleDetailActivity_ViewBinding implements Unbinder {
  private MatchRuleDetailActivity target;

  @UiThread
  public MatchRuleDetailActivity_ViewBinding(MatchRuleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchRuleDetailActivity_ViewBinding(MatchRuleDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a FrameLayout, and any field
    // after the failure stays unset.
    target.mViewWineKind = Utils.findRequiredViewAsType(source, R.id.view_wine_kind, "field 'mViewWineKind'", FrameLayout.class);
    target.mViewGender = Utils.findRequiredViewAsType(source, R.id.view_gender, "field 'mViewGender'", FrameLayout.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRuleDetailActivity target = this.target;
    // A second call finds the target already null and throws, so the fields are never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewWineKind = null;
    target.mViewGender = null;
    target.mTvConfirm = null;
  }
}

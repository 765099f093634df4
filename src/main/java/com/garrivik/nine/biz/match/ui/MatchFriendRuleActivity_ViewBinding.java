/*
 * Looks up six views in MatchFriendRuleActivity's layout through ButterKnife, assigns them to the
 * activity's fields, and sets those fields back to null on unbind. Every lookup throws if its id
 * is missing or the view is not of the expected class. Views assigned before the failing lookup
 * stay set.
 */
package com.garrivik.nine.biz.match.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarView;

public class MatchFriendRuleActivity_ViewBinding implements Unbinder {
  private MatchFriendRuleActivity target;

  @UiThread
  public MatchFriendRuleActivity_ViewBinding(MatchFriendRuleActivity target) {
    // Searches from the window's decor view, so the content view must already be set, or the
    // required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchFriendRuleActivity_ViewBinding(MatchFriendRuleActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    target.mTvWineName = Utils.findRequiredViewAsType(source, R.id.tv_wine_name, "field 'mTvWineName'", TextView.class);
    target.mTvStartMatch = Utils.findRequiredViewAsType(source, R.id.tv_start_match, "field 'mTvStartMatch'", TextView.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFriendRuleActivity target = this.target;
    // unbind may succeed only once: the stored target is cleared before the fields, so a second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvRule = null;
    target.mTvWineName = null;
    target.mTvStartMatch = null;
    target.mTvAgreement = null;
    target.mViewAvatar = null;
  }
}

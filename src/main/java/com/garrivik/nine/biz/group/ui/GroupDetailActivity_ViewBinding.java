/*
 * Binds GroupDetailActivity's @BindView fields for ButterKnife. The constructor looks up each id
 * under a root view, checks it against the field's type and assigns it. unbind clears all thirteen
 * fields and can run only once per binding.
 */
package com.garrivik.nine.biz.group.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Using the window's decor view as root means the content layout must already be set, or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target, View source) {
    this.target = target;

    // If an id is absent or the view has another type, this throws. The quoted field name is used
    // in that error message. This TitleBar is the base_title_bar class, not the base title one.
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
    target.mIvGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'mIvGroupAvatar'", ImageView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mTvGroupId = Utils.findRequiredViewAsType(source, R.id.tv_group_id, "field 'mTvGroupId'", TextView.class);
    target.mTvGroupLocation = Utils.findRequiredViewAsType(source, R.id.tv_group_location, "field 'mTvGroupLocation'", TextView.class);
    target.mRvGroupMember = Utils.findRequiredViewAsType(source, R.id.rv_group_member, "field 'mRvGroupMember'", RecyclerView.class);
    target.mTvGroupMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_group_member_num, "field 'mTvGroupMemberNum'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvIntoGroup = Utils.findRequiredViewAsType(source, R.id.tv_into_group, "field 'mTvIntoGroup'", TextView.class);
    target.mTvIntoGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_intro_title, "field 'mTvIntoGroupTitle'", TextView.class);
    target.mTvGroupIntro = Utils.findRequiredViewAsType(source, R.id.tv_group_intro, "field 'mTvGroupIntro'", TextView.class);
    target.mRlGroupMember = Utils.findRequiredViewAsType(source, R.id.rl_group_member, "field 'mRlGroupMember'", RelativeLayout.class);
    target.mViewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'mViewScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // Clearing target before the fields means a second unbind call hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no views. Any later code touching these fields would see
    // null.
    target.mViewTitle = null;
    target.mIvGroupAvatar = null;
    target.mTvGroupName = null;
    target.mTvGroupId = null;
    target.mTvGroupLocation = null;
    target.mRvGroupMember = null;
    target.mTvGroupMemberNum = null;
    target.mTvDate = null;
    target.mTvIntoGroup = null;
    target.mTvIntoGroupTitle = null;
    target.mTvGroupIntro = null;
    target.mRlGroupMember = null;
    target.mViewScroll = null;
  }
}

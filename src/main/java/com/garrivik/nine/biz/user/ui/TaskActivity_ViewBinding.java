/*
 * Binds the views of a task screen's layout onto fields of a TaskActivity, and clears them again
 * later. The one-argument constructor passes the window's decor view as the search root to the
 * two-argument constructor. That constructor looks up each required id and casts it to the field's
 * type. unbind releases the target and nulls every field, and it may run only once per binding.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content must
    // already be inflated before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target, View view) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has another type, and
    // the message names the field. The layout therefore has to contain all nine ids.
    target.mViewInviteCode = Utils.findRequiredViewAsType(view, R.id.view_invite_code, "field 'mViewInviteCode'", FrameLayout.class);
    target.mViewTitle = Utils.findRequiredViewAsType(view, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
    target.mViewInviteTaskEasy = Utils.findRequiredViewAsType(view, R.id.view_invite_task_easy, "field 'mViewInviteTaskEasy'", FrameLayout.class);
    target.mViewInviteTaskHard = Utils.findRequiredViewAsType(view, R.id.view_invite_task_hard, "field 'mViewInviteTaskHard'", FrameLayout.class);
    target.mViewLoginTask = Utils.findRequiredViewAsType(view, R.id.view_login_task, "field 'mViewLoginTask'", FrameLayout.class);
    target.mViewFriendTask = Utils.findRequiredViewAsType(view, R.id.view_friend_task, "field 'mViewFriendTask'", FrameLayout.class);
    target.mViewPriseTask = Utils.findRequiredViewAsType(view, R.id.view_prise_task, "field 'mViewPriseTask'", FrameLayout.class);
    target.mViewShareTask = Utils.findRequiredViewAsType(view, R.id.view_share_task, "field 'mViewShareTask'", FrameLayout.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(view, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // A second unbind fails instead of doing nothing. Clearing target before nulling the fields
    // makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewInviteCode = null;
    target.mViewTitle = null;
    target.mViewInviteTaskEasy = null;
    target.mViewInviteTaskHard = null;
    target.mViewLoginTask = null;
    target.mViewFriendTask = null;
    target.mViewPriseTask = null;
    target.mViewShareTask = null;
    target.mViewRefresh = null;
  }
}

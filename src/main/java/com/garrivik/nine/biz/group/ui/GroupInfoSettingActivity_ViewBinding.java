/*
 * Connects GroupInfoSettingActivity's @OnClick handler for ButterKnife. It finds the complaint row
 * under the root view, routes its clicks to complaint() through a debouncing listener, and keeps
 * the row so unbind can detach it.
 */
package com.garrivik.nine.biz.group.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class GroupInfoSettingActivity_ViewBinding implements Unbinder {
  private GroupInfoSettingActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View viewRlComplaint;

  @UiThread
  public GroupInfoSettingActivity_ViewBinding(GroupInfoSettingActivity target) {
    // The content layout must already be set, since the row is looked up under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInfoSettingActivity_ViewBinding(final GroupInfoSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the row id is missing, naming the complaint method in the error.
    view = Utils.findRequiredView(source, R.id.rl_complaint, "method 'complaint'");
    viewRlComplaint = view;
    // The debouncing listener ignores a quick second tap, so one tap opens one report screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complaint();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInfoSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener drops its reference to the activity before the view reference is
    // cleared.
    viewRlComplaint.setOnClickListener(null);
    viewRlComplaint = null;
  }
}

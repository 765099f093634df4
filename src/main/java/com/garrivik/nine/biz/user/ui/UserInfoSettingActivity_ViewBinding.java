/*
 * Binds UserInfoSettingActivity's views and click handlers, and undoes both. The constructor looks
 * up the toggle, the remove-friend row and the title bar. It attaches debounced listeners that
 * call removeFriend and complaint on the target. unbind nulls the fields and detaches both
 * listeners, and it may run only once.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.zcw.togglebutton.ToggleButton;

public class UserInfoSettingActivity_ViewBinding implements Unbinder {
  private UserInfoSettingActivity target;

  /**
   * These fields keep the views that received click listeners, so unbind can detach them after the
   * target is gone.
   */
  private View view2131297055;

  private View view2131297078;

  @UiThread
  public UserInfoSettingActivity_ViewBinding(UserInfoSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoSettingActivity_ViewBinding(final UserInfoSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBlackList = Utils.findRequiredViewAsType(source, R.id.view_black_list, "field 'mViewBlackList'", ToggleButton.class);
    // A single lookup serves both the mRlRemoveFriend field and its click handler. castView then
    // checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_remove_friend, "field 'mRlRemoveFriend' and method 'removeFriend'");
    target.mRlRemoveFriend = Utils.castView(view, R.id.rl_remove_friend, "field 'mRlRemoveFriend'", RelativeLayout.class);
    view2131297078 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap opens the confirm
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeFriend();
      }
    });
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
    // The complaint row has a click handler but no field, so only the view reference is kept here.
    view = Utils.findRequiredView(source, R.id.rl_complaint, "method 'complaint'");
    view2131297055 = view;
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
    UserInfoSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBlackList = null;
    target.mRlRemoveFriend = null;
    target.mViewTitle = null;

    // Detaching the listeners stops them from calling into a released activity. This assumes the
    // constructor finished and both views were set.
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
  }
}

/*
 * Connects a MessageSettingActivity's fields to views found under a root view, and later
 * disconnects them. The constructor stores the four toggles, the do-not-disturb row and label, and
 * the logout row in the activity's fields. It also makes clicks on the do-not-disturb row call
 * onMsgDoNotDisturbClick through a debouncing listener. unbind nulls every field and removes that
 * one listener, and may be called only once.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.zcw.togglebutton.ToggleButton;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  /**
   * The do-not-disturb row is kept so that unbind can remove its click listener.
   */
  private View view2131297073;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // The search starts from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mViewReceiveNotification = Utils.findRequiredViewAsType(source, R.id.view_receive_notification, "field 'mViewReceiveNotification'", ToggleButton.class);
    target.mViewSound = Utils.findRequiredViewAsType(source, R.id.view_enable_sound, "field 'mViewSound'", ToggleButton.class);
    target.mViewShake = Utils.findRequiredViewAsType(source, R.id.view_enable_shake, "field 'mViewShake'", ToggleButton.class);
    target.mViewShowDetailInNotification = Utils.findRequiredViewAsType(source, R.id.view_show_detail_in_notification, "field 'mViewShowDetailInNotification'", ToggleButton.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a RelativeLayout before storing it in the field.
    view = Utils.findRequiredView(source, R.id.rl_message_do_not_disturb, "field 'mRlMessageDoNotDisturb' and method 'onMsgDoNotDisturbClick'");
    target.mRlMessageDoNotDisturb = Utils.castView(view, R.id.rl_message_do_not_disturb, "field 'mRlMessageDoNotDisturb'", RelativeLayout.class);
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgDoNotDisturbClick(p0);
      }
    });
    target.mTvMessageDoNotDisturb = Utils.findRequiredViewAsType(source, R.id.tv_message_do_not_disturb, "field 'mTvMessageDoNotDisturb'", TextView.class);
    target.mRlytLogout = Utils.findRequiredViewAsType(source, R.id.rl_logout, "field 'mRlytLogout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewReceiveNotification = null;
    target.mViewSound = null;
    target.mViewShake = null;
    target.mViewShowDetailInNotification = null;
    target.mRlMessageDoNotDisturb = null;
    target.mTvMessageDoNotDisturb = null;
    target.mRlytLogout = null;

    view2131297073.setOnClickListener(null);
    view2131297073 = null;
  }
}

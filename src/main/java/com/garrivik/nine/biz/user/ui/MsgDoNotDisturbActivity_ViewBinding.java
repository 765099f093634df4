/*
 * Connects a MsgDoNotDisturbActivity's fields to views found under a root view, and later
 * disconnects them. The constructor stores the switch, the start and end rows, both time labels
 * and the time container in the activity's fields. It also makes clicks on the start and end rows
 * call onStartTimeClick and onEndClick through debouncing listeners. unbind nulls all six fields
 * and removes both listeners, and may be called only once.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.zcw.togglebutton.ToggleButton;

public class MsgDoNotDisturbActivity_ViewBinding implements Unbinder {
  private MsgDoNotDisturbActivity target;

  /**
   * The start-time row is kept so that unbind can remove its click listener.
   */
  private View view2131297081;

  /**
   * The end-time row is kept for the same reason as the start-time row.
   */
  private View view2131297059;

  @UiThread
  public MsgDoNotDisturbActivity_ViewBinding(MsgDoNotDisturbActivity target) {
    // The search starts from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgDoNotDisturbActivity_ViewBinding(final MsgDoNotDisturbActivity target, View source) {
    this.target = target;

    View view;
    target.mViewMsgDoNotDisturb = Utils.findRequiredViewAsType(source, R.id.view_msg_do_not_disturb, "field 'mViewMsgDoNotDisturb'", ToggleButton.class);
    // Each row is looked up once, for both its field and its click; the handlers take no view
    // argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'mRlytStartTime' and method 'onStartTimeClick'");
    target.mRlytStartTime = Utils.castView(view, R.id.rl_start_time, "field 'mRlytStartTime'", RelativeLayout.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'mRlytEndTime' and method 'onEndClick'");
    target.mRlytEndTime = Utils.castView(view, R.id.rl_end_time, "field 'mRlytEndTime'", RelativeLayout.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClick();
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mLlytTime = Utils.findRequiredViewAsType(source, R.id.llyt_time, "field 'mLlytTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDoNotDisturbActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewMsgDoNotDisturb = null;
    target.mRlytStartTime = null;
    target.mRlytEndTime = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLlytTime = null;

    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
  }
}

/*
 * Binds MyAccountActivity's views and click handlers by resource id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each required view in source, casts it and stores it in the activity's
 * field. For the problem link and the withdrawal button, it also attaches a debouncing listener
 * that calls the matching activity method. Both clickable views are kept in fields so that unbind
 * can detach their listeners after nulling the activity's fields.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  /**
   * Kept so that unbind can remove the problem link's listener.
   */
  private View view2131297439;

  /**
   * Kept so that unbind can remove the withdrawal button's listener.
   */
  private View view2131297511;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail. The quoted text names the
    // field in that error.
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_normal_problem, "field 'mTvNormalProblem' and method 'toRedPacketNormalProblem'");
    target.mTvNormalProblem = Utils.castView(view, R.id.tv_normal_problem, "field 'mTvNormalProblem'", TextView.class);
    view2131297439 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRedPacketNormalProblem();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_cash, "field 'mTvWithdrawCash' and method 'toWithdrawCash'");
    target.mTvWithdrawCash = Utils.castView(view, R.id.tv_withdraw_cash, "field 'mTvWithdrawCash'", TextView.class);
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWithdrawCash();
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind hits the check above.
    this.target = null;

    target.mViewTitle = null;
    target.mTvMoney = null;
    target.mTvNormalProblem = null;
    target.mTvWithdrawCash = null;
    target.mTvTip = null;

    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
  }
}

/*
 * Connects WithdrawCashActivity's six view fields to views found under a root view and sends
 * btn_withdraw clicks to withDrawCash. The one-argument constructor uses the window's decor view
 * as that root. unbind nulls every field and detaches the click listener. It may run only once,
 * because a second call finds target already cleared and throws.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  private WithdrawCashActivity target;

  private View btnWithdrawView;

  @UiThread
  public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
    // The decor view is the top of the window's view tree, so the layout's views can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.target = target;

    View view;
    target.mEtAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'mEtAlipayAccount'", EditText.class);
    target.mEtAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'mEtAlipayName'", EditText.class);
    target.mEtWithdrawCash = Utils.findRequiredViewAsType(source, R.id.et_withdraw_cash, "field 'mEtWithdrawCash'", EditText.class);
    target.mTvCommissionCharge = Utils.findRequiredViewAsType(source, R.id.tv_commission_charge, "field 'mTvCommissionCharge'", TextView.class);
    // The button is found once as a plain View so that the same reference can carry the click
    // listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'mBtnWithdraw' and method 'withDrawCash'");
    target.mBtnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'mBtnWithdraw'", Button.class);
    btnWithdrawView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too closely, so a quick
    // double tap calls withDrawCash once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDrawCash();
      }
    });
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAlipayAccount = null;
    target.mEtAlipayName = null;
    target.mEtWithdrawCash = null;
    target.mTvCommissionCharge = null;
    target.mBtnWithdraw = null;
    target.mViewTitle = null;

    // Removing the listener releases its reference to the activity, which it holds through target.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}

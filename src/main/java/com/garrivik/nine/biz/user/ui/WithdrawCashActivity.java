/*
 * Screen for requesting a cash withdrawal to an Alipay account. Text watchers on three fields keep
 * the withdraw button enabled only while account, name and amount are all non-empty. The amount
 * watcher also limits the amount to two decimals, turns a leading dot into 0. and shows a fee of
 * one thousandth of the amount. A tap passes the three trimmed strings to WithdrawCashPresenter,
 * which answers through showToast and showDialog.
 */
package com.garrivik.nine.biz.user.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.WithdrawCashPresenter;
import com.garrivik.nine.biz.user.view.WithDrawCashView;
import com.garrivik.nine.util.FormatUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.ConfirmDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.inject.Inject;

public class WithdrawCashActivity extends BaseActivity implements WithDrawCashView{

    @BindView(R.id.et_alipay_account)
    EditText mEtAlipayAccount;
    @BindView(R.id.et_alipay_name)
    EditText mEtAlipayName;
    @BindView(R.id.et_withdraw_cash)
    EditText mEtWithdrawCash;
    @BindView(R.id.tv_commission_charge)
    TextView mTvCommissionCharge;
    @BindView(R.id.btn_withdraw)
    Button mBtnWithdraw;
    @BindView(R.id.view_title)
    TitleBar mViewTitle;
    @Inject
    WithdrawCashPresenter mPresenter;

    @Override
    public int Init_Layout() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Inject() {
        // mPresenter is filled here, and Init_Component reads it, so this injection has to run
        // before Init_Component.
        getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
    }

    @Override
    public void Init_Component() {
        // Registers this activity as the view the presenter reports back to.
        mPresenter.setView(this);
        initUI();
    }

    private void initUI() {
        // Starts disabled because all three fields begin empty; only a watcher's afterTextChanged
        // turns it on.
        mBtnWithdraw.setEnabled(false);
        mViewTitle.setOnLeftClickListener(view -> onBackPressed());
        // One watcher serves both Alipay fields because they only affect the button; the amount
        // field gets its own watcher that also formats the amount and computes the fee.
        MyTextChange textWatcher = new MyTextChange();
        mEtAlipayAccount.addTextChangedListener(textWatcher);
        mEtAlipayName.addTextChangedListener(textWatcher);
        mEtWithdrawCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s; the setText calls below replace the text and fire
                // these watchers again with the new value.
                String string = mEtWithdrawCash.getText().toString().trim();
                boolean contains = string.contains(".");
                // Drop the last character when there are more than two decimals or a second dot
                if (contains && (string.length() - string.lastIndexOf(".") == 4|| string.indexOf(".") != string.lastIndexOf("."))  && string.length() >= 1) {
                    // For 12.345 the dot is at index 2 and the length is 6, so 6 - 2 == 4 and the
                    // text becomes 12.34; for 1.2. the two dot positions differ and the trailing
                    // dot is removed.
                    mEtWithdrawCash.setText(string.substring(0, string.length() - 1));
                    // setText leaves the cursor at the start, so it is moved back to the end for
                    // further typing.
                    mEtWithdrawCash.setSelection(mEtWithdrawCash.getText().length());
                }
                boolean startWithDot = string.startsWith(".");
                // Input such as .5 becomes 0.5.
                if (startWithDot) {
                    mEtWithdrawCash.setText("0" + string);
                    mEtWithdrawCash.setSelection(mEtWithdrawCash.getText().length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String moneyCount = mEtWithdrawCash.getText().toString().trim();
                double money = FormatUtils.getDouble(moneyCount);
                // An empty or zero amount shows a fee of 0.0 instead of computing one.
                if (!TextUtils.isEmpty(moneyCount) && money != 0) {
                    BigDecimal b1 = new BigDecimal(money);
                    BigDecimal b2 = new BigDecimal(1000);
                    // The fee is the amount divided by 1000, rounded away from zero to one
                    // decimal: 250 gives 0.25 and then 0.3, and 1234.5 gives 1.2345 and then 1.3.
                    double commission = b1.divide(b2,1, BigDecimal.ROUND_UP).doubleValue();
                    DecimalFormat df = new DecimalFormat("0.0");
                    // The fee shown is never below 0.1, and the 0.0 pattern prints it with exactly
                    // one decimal.
                    double charge = Math.max(0.1, commission);
                    mTvCommissionCharge.setText(df.format(charge));
                }else {
                    mTvCommissionCharge.setText("0.0");
                }
                // Repeats the MyTextChange check so that edits to the amount also update the
                // button; the single & evaluates all three tests, and each one only reads text.
                if (!TextUtils.isEmpty(mEtAlipayAccount.getText().toString().trim())
                        & !TextUtils.isEmpty(mEtAlipayName.getText().toString().trim())
                        & !TextUtils.isEmpty(mEtWithdrawCash.getText().toString().trim())) {
                    mBtnWithdraw.setEnabled(true);
                    mBtnWithdraw.setBackground(getResources().getDrawable(R.drawable.yellow_corner));
                    mBtnWithdraw.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mBtnWithdraw.setEnabled(false);
                    mBtnWithdraw.setBackground(getResources().getDrawable(R.drawable.gray_corner));
                    mBtnWithdraw.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    /**
     * Shared watcher for the two Alipay fields; only afterTextChanged acts, and it switches the
     * button's enabled state, background and text colour together.
     */
    private class MyTextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //判断是否还有空输入框
            if (!TextUtils.isEmpty(mEtAlipayAccount.getText().toString().trim())
                    & !TextUtils.isEmpty(mEtAlipayName.getText().toString().trim())
                    & !TextUtils.isEmpty(mEtWithdrawCash.getText().toString().trim())) {
                mBtnWithdraw.setEnabled(true);
                mBtnWithdraw.setBackground(getResources().getDrawable(R.drawable.yellow_corner));
                mBtnWithdraw.setTextColor(getResources().getColor(R.color.black));
            } else {
                mBtnWithdraw.setEnabled(false);
                mBtnWithdraw.setBackground(getResources().getDrawable(R.drawable.gray_corner));
                mBtnWithdraw.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Bound to btn_withdraw clicks. A non-empty amount such as 0 or 0.00 still enables the button,
     * so it is rejected here with a toast before the presenter sees it.
     */
    @OnClick(R.id.btn_withdraw)
    public void withDrawCash() {
        String alipayAccount = mEtAlipayAccount.getText().toString().trim();
        String alipayName = mEtAlipayName.getText().toString().trim();
        String money = mEtWithdrawCash.getText().toString().trim();
        if (FormatUtils.getDouble(money) == 0) {
            ToastUtils.showToast(this, "提现金额不能为0");
            return;
        }
        mPresenter.handleDrawMoney(alipayAccount, alipayName, money);
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.showToast(this, toast);
    }

    @Override
    public void showDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show("提现申请已提交", "预计1-5个工作日内到账，请注意查收", "知道了");
        // Cancelling the confirmation dialog finishes this activity.
        dialog.setOnCancelListener(dialog1 -> finish());
    }
}

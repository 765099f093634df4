/*
 * Shows the signed-in user's balance and controls whether withdrawal is allowed, using the user
 * record in UserStorage. Init_Component depends on Init_Inject having run first, because it reads
 * both injected fields. It hands this activity to the presenter and then calls initUI. initUI
 * greys out withdrawal when the invite count or the balance is too low, wires the layout's own
 * title bar and caches the balance as text. Clicks arrive through ButterKnife. Withdrawal opens
 * WithdrawCashActivity once that text is set, and the problem link opens OpenUrlActivity.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.MyAccountPresenter;
import com.garrivik.nine.biz.user.view.MyAccountView;

import javax.inject.Inject;

public class MyAccountActivity extends BaseActivity implements MyAccountView {

    @BindView(R.id.view_title)
    TitleBar mViewTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_normal_problem)
    TextView mTvNormalProblem;
    @BindView(R.id.tv_withdraw_cash)
    TextView mTvWithdrawCash;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @Inject
    MyAccountPresenter mPresenter;
    @Inject
    UserStorage mUserStorage;


    /**
     * Balance as text, set by initUI. toWithdrawCash refuses to navigate while this is still null.
     */
    private String mAmountMoney;

    /**
     * ※注入依赖。
     * Inject the dependency here.
     */
    @Override
    public void Init_Inject() {
        // Builds a user subcomponent around a UserModule holding this view and fills the @Inject
        // fields. mPresenter and mUserStorage stay null until this runs.
        getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
    }

    /**
     * 初始化TitleBar配置
     *
     * @param titleBar 组件API
     */
    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {

        // The layout supplies its own TitleBar (mViewTitle), so the shared bar is hidden.
        titleBar.setVisibility(View.GONE);

    }

    /**
     * ※初始化该页面下的所有组件。
     * Initialize all of this page component here.
     */
    @Override
    public void Init_Component() {

        mPresenter.setView(this);

        /**
         * 初始化UI
         */
        initUI();
    }

    private void initUI() {

        // Withdrawal is greyed out while the invite count is below 5, so exactly 5 invites allows
        // it; parseInt throws if the stored count is empty or not numeric.
        if (Integer.parseInt(mUserStorage.getUser().getUser_task().getInvite_num()) < 5) {
            setWithdrawUnClickable();
        }

        mTvTip.setText("邀请5位好友且金额超过30元可提现");

        // This gate is independent of the invite check: a balance under 30 disables the button
        // even when invites pass. Both checks call the same helper, so failing either one is
        // enough.
        if (mUserStorage.getUser().getUser_money() < 30) {
            setWithdrawUnClickable();
        }

        mViewTitle.setOnLeftClickListener(v -> onBackPressed());
        // The right action opens the account record screen.
        mViewTitle.setOnRightClickListener(v -> startActivity(new Intent(MyAccountActivity.this, AccountRecordActivity.class)));

        mAmountMoney = String.valueOf(mUserStorage.getUser().getUser_money());

        mTvMoney.setText(mAmountMoney);
    }

    /**
     * Disables withdrawal both for touch and visually. Nothing in this class re-enables it, so the
     * state lasts for the life of the activity.
     */
    private void setWithdrawUnClickable() {
        mTvWithdrawCash.setClickable(false);
        mTvWithdrawCash.setTextColor(getResources().getColor(R.color.white));
        mTvWithdrawCash.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_corner));
    }

    /**
     * ※返回当前页面的布局。
     */
    @Override
    public int Init_Layout() {
        return R.layout.activity_my_account;
    }

    /**
     * ※声明当前Activity，成为可用Context。
     *
     * @return 当前的Activity
     */
    @Override
    public Context context() {
        return this;
    }

    @OnClick(R.id.tv_withdraw_cash)
    public void toWithdrawCash() {

        // Ignores a click that arrives before initUI has stored the balance.
        if (mAmountMoney == null) {
            return;
        }

        startActivity(new Intent(MyAccountActivity.this, WithdrawCashActivity.class));
    }

    @OnClick(R.id.tv_normal_problem)
    public void toRedPacketNormalProblem() {
        Intent intent = new Intent(MyAccountActivity.this, OpenUrlActivity.class);
        // OpenUrlActivity receives the page address under the "url" extra.
        intent.putExtra("url", "http://www.app.example/agreement/money_cn.html");
        startActivity(intent);
    }

}

/*
 * Reads the phone from the intent, starts the resend countdown on the count view, and sends the
 * phone and the typed code to the presenter. The presenter replies through oldUser, newUser or
 * appeal. Both login outcomes store LOGIN_PLATFORM "0" before leaving, but only oldUser broadcasts
 * phone_login_success, which closes LoginActivity and LoginPhoneActivity. resend requests a new
 * SMS and restarts the countdown.
 */
package com.garrivik.nine.biz.login.ui;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.biz.login.di.LoginModule;
import com.garrivik.nine.biz.login.presenter.LoginCodePresenter;
import com.garrivik.nine.biz.login.view.LoginCodeView;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.user.ui.AppealActivity;
import com.garrivik.nine.util.SPUtils;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * SMS code entry for the "phone" extra. An existing user is logged in and lands on MainActivity, a
 * new user goes on to the profile registration, code 800 to the appeal.
 */
public class LoginCodeActivity extends BaseActivity implements LoginCodeView {

    /**
     * Must be injected before Init_Component, which starts the countdown through it.
     */
    @Inject
    LoginCodePresenter presenter;

    private String mPhone;
    private EditText mEtCode;
    private TextView mTvCount;

    @Override
    public int Init_Layout() {
        return R.layout.activity_login_code;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getLoginComponent(new LoginModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setTitle("输入验证码");
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(v -> finish());
    }

    @Override
    public void Init_Component() {
        mPhone = getIntent().getStringExtra("phone");
        mEtCode = (EditText) findViewById(R.id.et_code);
        // The countdown writes into this view, so it must be found before countCode is called.
        mTvCount = (TextView) findViewById(R.id.tv_count);
        ((TextView) findViewById(R.id.tv_phone)).setText("验证码已发送至 " + mPhone);
        // The code was sent by the phone screen; only the resend countdown starts here.
        presenter.countCode(mTvCount);
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            String code = mEtCode.getText().toString().trim();
            // Only emptiness is checked here; length and digits are not.
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            presenter.checkCode(mPhone, code);
        });
    }

    @Override
    public void oldUser() {
        // 手机号登录：不是微信的 "1"（api_type），设置页才显示修改密码
        SPUtils.put(LangYaConstant.LOGIN_PLATFORM, "0");
        // Posted before this screen finishes, so the phone-entry and login-choice screens close in
        // the same step.
        EventBus.getDefault().post("phone_login_success", "phone_login_success");
        jumpActivity(MainActivity.class);
        finish();
    }

    @Override
    public void newUser() {
        // Same platform value as oldUser, so the settings page treats a registering phone user the
        // same way.
        SPUtils.put(LangYaConstant.LOGIN_PLATFORM, "0");
        // No event is posted here, so the phone and login screens stay in the back stack until
        // reg_phone_success arrives.
        jumpActivity(Register_Profile_Activity.class);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void appeal() {
        // Unlike the two login outcomes, this screen stays open behind the appeal.
        jumpActivity(AppealActivity.class);
    }

    @Override
    public void resend() {
        // Uses the phone from the intent, so the new code goes to the same number.
        presenter.getCode(mPhone);
        // Restarts the countdown on the same view after every resend.
        presenter.countCode(mTvCount);
    }
}

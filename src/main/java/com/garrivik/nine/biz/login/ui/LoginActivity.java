/*
 * Checks the number, asks the presenter to send the code and opens the code screen at once,
 * without waiting for the send to finish. It stays open underneath and closes on the
 * phone_login_success or reg_phone_success bus events. The remaining LoginView callbacks let the
 * presenter show progress and messages, open the main screen, open the profile registration with a
 * user, or open the appeal screen.
 */
package com.garrivik.nine.biz.login.ui;

import android.content.Intent;
import android.widget.EditText;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.login.di.LoginModule;
import com.garrivik.nine.biz.login.presenter.LoginPresenter;
import com.garrivik.nine.biz.login.view.LoginView;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.AppealActivity;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Phone number entry: sends the login SMS and opens LoginCodeActivity with the "phone" extra.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Must be injected before Init_Component, because the click handler calls it.
     */
    @Inject
    LoginPresenter presenter;

    private EditText mEtPhone;

    @Override
    public int Init_Layout() {
        return R.layout.activity_login;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getLoginComponent(new LoginModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setTitle("手机号登录");
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(v -> finish());
    }

    @Override
    public void Init_Component() {
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            String phone = mEtPhone.getText().toString().trim();
            // Only the length is checked, after trim: a number typed with inner spaces, such as
            // 138 0013 8000, is 13 characters long and is rejected.
            if (phone.length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            presenter.getCode(phone);
            // The code screen opens even if the send request later fails.
            Intent intent = new Intent(this, LoginCodeActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
        });
    }

    @Override
    public void success() {
        startActivity(new Intent(this, MainActivity.class));
        // With post(event, tag), the "success" tag reaches every subscriber registered for it,
        // such as LoginPhoneActivity.wxLoginSuccess.
        EventBus.getDefault().post("success", "success");
        finish();
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void dimiss() {
        dismissProgress();
    }

    @Override
    public void showLoading() {
        showProgress("正在登录....");
    }

    @Override
    public void jumpRegister(UserModel userModel) {
        Intent intent = new Intent(this, Register_Profile_Activity.class);
        // The user travels under the "user" extra.
        intent.putExtra("user", userModel);
        startActivity(intent);
    }

    @Override
    public void jumpShenSu() {
        jumpActivity(AppealActivity.class);
    }

    /**
     * LoginCodeActivity.oldUser posts this tag after a code login for an existing user.
     */
    @Subscriber(tag = "phone_login_success")
    public void phoneLoginSuccess(String s) {
        finish();
    }

    @Subscriber(tag = "reg_phone_success")
    public void registerSuccess(String s) {
        finish();
    }
}

/*
 * Starts WeChat login by sending a SendAuth request through App.api. The reply does not come back
 * to this screen, so it learns of success only through bus events. Any of the tags "success",
 * phone_login_success or reg_phone_success finishes it, and only the "success" tag marks the
 * platform as WeChat. The LoginPhoneView callbacks show progress, messages and errors, and jumpQA
 * opens the registration quiz with the whole QuestionResponse.
 */
package com.garrivik.nine.biz.login.ui;

import android.content.Intent;

import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.biz.login.bean.QuestionResponse;
import com.garrivik.nine.biz.login.view.LoginPhoneView;
import com.garrivik.nine.util.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.simple.eventbus.Subscriber;

/**
 * The login page every tourist gate opens: WeChat login (answered in WXEntryActivity) or phone
 * login (LoginActivity, then the SMS code). It closes when any login path succeeds.
 */
public class LoginPhoneActivity extends BaseActivity implements LoginPhoneView {

    @Override
    public int Init_Layout() {
        return R.layout.activity_login_phone;
    }

    /**
     * No injected fields (the component's injector for this screen does nothing).
     */
    @Override
    public void Init_Inject() {
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setTitle("登录");
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(v -> finish());
    }

    @Override
    public void Init_Component() {
        findViewById(R.id.tv_phone_login).setOnClickListener(v -> jumpActivity(LoginActivity.class));
        findViewById(R.id.tv_wx_login).setOnClickListener(v -> {
            // Checking first avoids sending a request that no installed client can answer.
            if (!App.api.isWXAppInstalled()) {
                showToast("您还未安装微信客户端");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for profile access, not only the openid.
            req.scope = "snsapi_userinfo";
            // The state value comes back unchanged in the WeChat response, so the reply can be
            // matched to this request.
            req.state = "login";
            App.api.sendReq(req);
        });
    }

    @Override
    public void success() {
        finish();
    }

    @Override
    public void error(String msg) {
        // error also closes the progress dialog; showMsg does not.
        dismissProgress();
        showToast(msg);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void dimissLoading() {
        dismissProgress();
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void jumpQA(QuestionResponse questionResponse) {
        Intent intent = new Intent(this, Register_QA_Activity.class);
        // The response is Serializable, so the whole quiz list fits in the extra.
        intent.putExtra("qa_list", questionResponse);
        startActivity(intent);
    }

    @Subscriber(tag = "success")
    public void wxLoginSuccess(String s) {
        // 微信登录（api_type "1"）：设置页不显示修改密码
        SPUtils.put(LangYaConstant.LOGIN_PLATFORM, "1");
        finish();
    }

    @Subscriber(tag = "phone_login_success")
    public void phoneLoginSuccess(String s) {
        finish();
    }

    @Subscriber(tag = "reg_phone_success")
    public void registerSuccess(String s) {
        finish();
    }
}

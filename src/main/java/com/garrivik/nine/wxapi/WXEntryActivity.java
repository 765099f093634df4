/*
 * Receives WeChat SDK callbacks by passing its intent to App.api.handleIntent, both when the
 * activity is created and in onNewIntent. Requests coming from WeChat open MainActivity. A
 * show-message request first stores the message's messageExt on MainBarFragment. A successful auth
 * response starts a login with the returned code and the location stored on App, and other
 * successful responses show a share message. As LoginWXView it shows the presenter's progress and
 * errors and opens the main, appeal or registration screen. It is registered with EventBus only
 * while resumed.
 */
package com.garrivik.nine.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.login.di.LoginModule;
import com.garrivik.nine.biz.login.presenter.LoginWXPresenter;
import com.garrivik.nine.biz.login.ui.Register_Profile_Activity;
import com.garrivik.nine.biz.login.view.LoginWXView;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.AppealActivity;
import com.garrivik.nine.biz.wine_bar.ui.MainBarFragment;
import com.garrivik.nine.di.ActivityModule;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, LoginWXView {
    @Inject
    LoginWXPresenter presenter;

    @Override
    public int Init_Layout() {
        return R.layout.activity_default;
    }

    @Override
    public void Init_Inject() {
        // Builds the activity component and then the login component to inject presenter. This
        // must run before presenter is used.
        App.getInstance().getApplicationComponent().activityComponent(new ActivityModule(this))
                .getLoginComponent(new LoginModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
    }

    @Override
    public void Init_Component() {
        try {
            // handleIntent calls back into onReq or onResp. Any exception here is only printed.
            App.api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                goToGetMsg();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) baseReq);
                break;
            default:
                // Other request types just close the activity.
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newest intent so that a later getIntent returns it rather than the one the
        // activity was started with.
        setIntent(intent);
        App.api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            // There is no break in this case, so after either branch control continues into
            // ERR_USER_CANCEL, which breaks.
            case BaseResp.ErrCode.ERR_OK:
                // 因为分享跟登录接口使用的是同一个，在这里处理一下
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    // The auth code from WeChat is passed as the first argument of login, together
                    // with latitude, longitude and city turned into strings.
                    String state = resp.code;
                    String lat = String.valueOf(App.latitude);
                    String lng = String.valueOf(App.longitude);
                    String city = String.valueOf(App.city);
                    presenter.login(state, lat, lng, city);
                    finish();
                } else {
                    showMsg("分享成功");
                }
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                break;
        }

        // Reached for every error code, so each response closes the activity.
        finish();
    }

    private void goToGetMsg() {
        jumpActivity(MainActivity.class);
        finish();
    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        String id = wxMsg.messageExt;

        // These static fields carry the message id to the main screen, so they are set before the
        // jump.
        MainBarFragment.WX_OPEN_APP = true;
        MainBarFragment.WX_OPEN_APP_ID = id;
        jumpActivity(MainActivity.class);
        finish();
    }

    @Override
    public void showLoading() {
        showProgress("正在登录....");
    }

    @Override
    public void dimiss() {
        dismissProgress();
    }

    @Override
    public void success() {
        startActivity(new Intent(this, MainActivity.class));
        // Posts the string "success" with the tag "success" to subscribers of the default bus.
        EventBus.getDefault().post("success", "success");
        finish();
    }

    @Override
    public void error(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void jumpShenSu() {
        startActivity(new Intent(this, AppealActivity.class));
    }

    @Override
    public void jumpRegister(UserModel userModel) {
        Intent i = new Intent(this, Register_Profile_Activity.class);
        Bundle bundle = new Bundle();
        // The model is stored as a Serializable under the key "user" for the registration screen
        // to read.
        bundle.putSerializable("user", userModel);
        i.putExtras(bundle);
        startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the two calls paired, because
        // the activity only receives events while it is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}

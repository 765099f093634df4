/*
 * Two Robolectric tests of WeChat sign-in. The first clicks the login screen's WeChat button and
 * expects the not-installed toast, since Robolectric has no WeChat app. The second hands
 * WXEntryActivity an auth response directly and follows it to registration, taking the started
 * intent through next from LoginActivityTest.
 */
package com.garrivik.nine.wxapi;

import android.app.Application;
import android.content.Intent;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.login.ui.Register_Profile_Activity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServers;

import static com.garrivik.nine.biz.login.ui.LoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** WeChat sign-in: the login screen needs the WeChat app; an auth result goes through login/api.html. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void wechatButtonSaysTheAppIsMissing() {
        Start.open(new Intent(app, LoginPhoneActivity.class)).findViewById(R.id.tv_wx_login).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authResultOfANewWechatUserOpensRegistration() {
        // The stub servers start before the activity is built, so the request onResp makes with
        // the auth code has a server to answer it.
        StubServers.start();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK marks the auth as successful, so the code is sent on to the login request.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1201";
        entry.onResp(resp);
        // Peeks without taking the intent, so next can still take it.
        Users.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        UserModel user = (UserModel) next(Register_Profile_Activity.class).getSerializableExtra("user");
        // A WeChat user with no account comes back with user_id 0 and is carried to registration
        // in the "user" extra.
        assertEquals(0, user.getUser_id());
    }
}

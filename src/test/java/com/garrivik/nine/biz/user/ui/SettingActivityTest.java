package com.garrivik.nine.biz.user.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.netease.nimlib.sdk.Cloud;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.garrivik.nine.biz.login.ui.LoginActivityTest.next;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logout: from the settings, or forced by the IM cloud's kick; both end in the tourist state at the login page. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void logoutFromSettingsLeavesATourist() {
        Users.signIn("13912010040", "小刘");
        openMain();
        Activity settings = Start.open(new Intent(app, SettingActivity.class));
        shadowOf(app).clearNextStartedActivities();
        settings.findViewById(R.id.tv_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertLoggedOut();
    }

    @Test
    public void kickByTheImCloudLogsOut() {
        Users.signIn("13912010041", "小陈");
        openMain();
        shadowOf(app).clearNextStartedActivities();
        Cloud.kick(StatusCode.KICKOUT);
        assertLoggedOut();
        assertTrue(ShadowToast.showedToast("帐号在其他设备登陆"));
    }

    /** The main screen, once the map's check (user/check.html, which stores the user again) has answered with its popup. */
    private void openMain() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Users.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(app).getLatestPopupWindow() != null;
        });
    }

    private void assertLoggedOut() {
        Users.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(LoginPhoneActivity.class);
        assertTrue(new UserStorage(app).isTourist());
    }
}

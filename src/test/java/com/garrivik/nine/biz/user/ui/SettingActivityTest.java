/*
 * Drives the settings screen under Robolectric. Each test signs a user in through Users, brings up
 * MainActivity with openMain and, where needed, walks to SettingActivity with openSettings. Both
 * helpers are public static so other tests can reach the same screens. Every logout path ends in
 * assertLoggedOut. That path may be the settings button with its confirm dialog or a kick from
 * Cloud. The application's started-activity queue is cleared before each action whose launch is
 * asserted, so an earlier launch is not mistaken for it.
 */
package com.garrivik.nine.biz.user.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.util.SPUtils;
import com.netease.nimlib.sdk.Cloud;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static com.garrivik.nine.biz.login.ui.LoginActivityTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings reached from the own profile: version check (already the latest, or a newer APK downloaded) and logout; or logout forced by the IM cloud's kick; both end in the tourist state at the login page. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTest {

    /**
     * One application instance is shared by the tests and assertLoggedOut, so every shadow lookup
     * inspects the same started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void versionCheckThenLogoutLeavesATourist() {
        Users.signIn("13912010040", "小刘");
        // openSettings starts from the map's avatar, so openMain must first have finished and
        // shown its popup.
        Activity settings = openSettings(openMain());
        settings.findViewById(R.id.ll_update).performClick();
        // The installed version is left unchanged here, so the update check only reports through a
        // toast.
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
        // Cleared so that assertLoggedOut's wait sees only the launch caused by logout, not the
        // settings screen opened earlier.
        shadowOf(app).clearNextStartedActivities();
        settings.findViewById(R.id.tv_logout).performClick();
        // The confirm dialog appears through posted work, so the main looper must run before
        // getLatestDialog can find it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertLoggedOut();
    }

    /** The start's user check hands the latest version: a user on an older install downloads its APK from 检查更新 and the install starts. */
    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        Users.signIn("13912010042", "小王");
        // The installed versionName is lowered before openMain, so the user check at start sees
        // the server's version as newer than the install.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        Activity main = openMain();
        // Polls until the start has stored a non-empty APK location under ANDROID_APK; settings
        // are opened only after it is there.
        Users.idleUntil(() -> !"".equals(SPUtils.get(LangYaConstant.ANDROID_APK, "")));
        Activity settings = openSettings(main);
        settings.findViewById(R.id.ll_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The download completes asynchronously, so the test polls until the install intent is
        // queued rather than idling once.
        Users.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installed file must match the stub server's APK byte for byte, so the intent points
        // at the full download.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/apk/nine-1.0.apk")), Files.readAllBytes(Paths.get(install.getData().getPath())));
    }

    @Test
    public void kickByTheImCloudLogsOut() {
        Users.signIn("13912010041", "小陈");
        openMain();
        // Drops the launches made while opening the main screen, so the login launch caused by the
        // kick is the one assertLoggedOut finds.
        shadowOf(app).clearNextStartedActivities();
        // Simulates the IM cloud reporting KICKOUT; with no user action the app must log out and
        // show its toast.
        Cloud.kick(StatusCode.KICKOUT);
        assertLoggedOut();
        assertTrue(ShadowToast.showedToast("帐号在其他设备登陆"));
    }

    /** The main screen, once the map's check (user/check.html, which stores the user again) has answered with its popup. */
    public static Activity openMain() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each round advances the clock by 100 ms so delayed work such as the check request can
        // run; it stops once any popup window exists.
        Users.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        return main;
    }

    /** The way a user goes to the settings: own avatar on the map, the avatar in its menu (own profile), "设置" on the profile's title. */
    public static Activity openSettings(Activity main) {
        // Cleared so next(MyUserHomeActivity.class) finds the profile launch rather than one
        // queued by openMain.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.view_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's content has its own view_avatar, separate from the map's; clicking it starts
        // the own profile screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.view_avatar).performClick();
        Activity home = Start.open(next(MyUserHomeActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The settings entry is the tv_right text inside the title bar; the assert makes sure the
        // right title action is about to be clicked.
        TextView right = home.findViewById(R.id.view_title).findViewById(R.id.tv_right);
        assertEquals("设置", right.getText().toString());
        ((View) right.getParent()).performClick();
        return Start.open(next(SettingActivity.class));
    }

    private void assertLoggedOut() {
        // Waits for any started activity; next() then requires it to be the login page. The stored
        // user must be a tourist, so the signed-in account was cleared.
        Users.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(LoginPhoneActivity.class);
        assertTrue(new UserStorage(app).isTourist());
    }
}

/*
 * Checks the password change in settings for a user who logged in with phone and SMS code. The
 * account is created, then logged out on the server and locally. It logs in again the way a
 * tourist would: match room, phone login, code screen, main screen. Settings must then show the
 * password row. A first submit with mismatched entries is refused, while a second with matching
 * entries closes the screen and stores the password. The stored password is read back from the
 * user service by id.
 */
package com.garrivik.nine.biz.user.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.ui.LoginActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.data.di.DaggerComponentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stub.server.StubServers;

import static com.garrivik.nine.biz.login.ui.LoginActivityTest.codeScreen;
import static com.garrivik.nine.biz.login.ui.LoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** After a phone login the settings offer the password row; a new password, typed twice alike, is saved through user/update.html. */
@RunWith(RobolectricTestRunner.class)
public class EditPasswordActivityTest extends AppTest {

    @Test
    public void phoneUserChangesPasswordFromSettings() throws Exception {
        String phone = "13918380011";
        // The id is kept to read the stored password back at the end.
        long id = Users.signIn(phone, "改密码").getUser_id();
        DaggerComponentData.create().circleLoginService().logout().toBlocking().first();
        new UserStorage(RuntimeEnvironment.getApplication()).logout();
        // With no session, tapping match room on the second activity from Start.run(2) leads to
        // the login choice screen.
        Activity tourist = Start.run(2).get(1);
        tourist.findViewById(R.id.tv_match_room).performClick();
        Start.open(next(LoginPhoneActivity.class)).findViewById(R.id.tv_phone_login).performClick();
        Activity code = codeScreen(Start.open(next(LoginActivity.class)), phone);
        ((EditText) code.findViewById(R.id.et_code)).setText(StubServers.smsCode(phone));
        code.findViewById(R.id.tv_login).performClick();
        Users.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Confirms the code login led to the main screen before settings are reached through
        // SettingActivityTest's helpers.
        next(MainActivity.class);

        Activity settings = SettingActivityTest.openSettings(SettingActivityTest.openMain());
        // The password row must be visible for this phone login before it is tapped.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_password).getVisibility());
        settings.findViewById(R.id.rl_password).performClick();
        Activity edit = Start.open(next(EditPasswordActivity.class));
        ((TextView) edit.findViewById(R.id.et_new_password)).setText("jiu12345");
        ((TextView) edit.findViewById(R.id.et_replay_password)).setText("jiu1234");
        // The entries are jiu12345 and jiu1234, which differ only in the last character, so this
        // submit is refused with a toast and the screen stays open.
        edit.findViewById(R.id.tv_submit).performClick();
        assertEquals("两次密码内容貌似不一致诶", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // Drains the main looper so the refusal is fully handled before the second attempt.
        ShadowLooper.idleMainLooper();
        ((TextView) edit.findViewById(R.id.et_replay_password)).setText("jiu12345");
        edit.findViewById(R.id.tv_submit).performClick();
        // With matching entries the screen finishes once the update answers; the toast is checked
        // only after that.
        Users.idleUntil(edit::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> read = new HashMap<>();
        read.put("user_id", String.valueOf(id));
        // Reads the user back from the server by id, so the assertion covers what was stored
        // rather than what the screen shows.
        assertEquals("jiu12345", DaggerComponentData.create().userService().getUser(read).toBlocking().first().getData().getUser_password());
    }
}

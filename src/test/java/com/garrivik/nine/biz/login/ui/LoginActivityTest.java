/*
 * Drives the phone sign-in flow under Robolectric. Each test clicks views, runs the main looper,
 * then reads the queue of started intents kept by the shadow application to see which screen the
 * app opened next. codeScreen and next are shared with the registration and quiz tests. next
 * always drains the looper before it pops an intent, so clicks and callbacks have run by then. SMS
 * codes are read from StubServers only after it has issued one for that phone.
 */
package com.garrivik.nine.biz.login.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.data.di.DaggerComponentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Phone sign-in: a tourist who tries to post goes through the phone login and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {

    /**
     * The shadow of this application records every intent the app starts, and the tests pop or
     * clear that queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void touristPostingSignsInWithTheSmsCode() {
        String phone = "13912010001";
        Users.signIn(phone, "老张");
        // The account is logged out both on the server and in local storage, so the main screen
        // starts as a tourist even though the phone is registered.
        DaggerComponentData.create().circleLoginService().logout().toBlocking().first();
        new UserStorage(app).logout();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_moment).performClick();
        idle();
        // Clears the intents queued while switching tabs, so the next() below sees the screen that
        // the publish click starts.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.note_publish).performClick();
        Activity login = Start.open(next(LoginPhoneActivity.class));
        login.findViewById(R.id.tv_phone_login).performClick();
        Activity code = codeScreen(Start.open(next(LoginActivity.class)), phone);
        ((EditText) code.findViewById(R.id.et_code)).setText(StubServers.smsCode(phone));
        code.findViewById(R.id.tv_login).performClick();
        // Sign-in finishes asynchronously, so this polls until some activity is queued; next()
        // then insists that it is the main screen.
        Users.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(MainActivity.class);
        assertEquals("老张", new UserStorage(app).getUser().getNick_name());
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() {
        String phone = "13912010002";
        StubServers.start();
        Activity phoneScreen = Start.open(new Intent(app, LoginActivity.class));
        // With the phone field still empty, asking for a code must raise a toast and start no
        // screen.
        phoneScreen.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        Activity code = codeScreen(phoneScreen, phone);
        ((EditText) code.findViewById(R.id.et_code)).setText("000000".equals(StubServers.smsCode(phone)) ? "111111" : "000000");
        code.findViewById(R.id.tv_login).performClick();
        Users.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the code screen open so the user can retry.
        assertFalse(code.isFinishing());
    }

    /** Enters the phone number, asks for the code and opens the code screen the app starts. */
    public static Activity codeScreen(Activity phoneScreen, String phone) {
        ((EditText) phoneScreen.findViewById(R.id.et_phone)).setText(phone);
        phoneScreen.findViewById(R.id.tv_get_code).performClick();
        Intent intent = next(LoginCodeActivity.class);
        assertEquals(phone, intent.getStringExtra("phone"));
        // Waits until the server has issued a code for this phone, so callers can read
        // StubServers.smsCode right after this returns.
        Users.idleUntil(() -> StubServers.smsCode(phone) != null);
        return Start.open(intent);
    }

    /**
     * Pops the next started intent and fails if it targets another class; if nothing was started,
     * the null intent throws.
     */
    public static Intent next(Class<? extends Activity> type) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Runs only the tasks already due on the main looper, and does not advance the clock to
     * delayed ones.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

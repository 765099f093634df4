/*
 * Checks that the message settings write each choice to both the app's preferences and the IM
 * SDK's notification config. It also checks that logging out from there ends the session. The
 * do-not-disturb screen is built from the intent the settings screen starts. Its result code is
 * handed back to the settings screen, which then shows the new window in its summary. The IM
 * config is read by reflection from NIMClient's static notificationConfig field.
 */
package com.garrivik.nine.biz.user.ui;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.util.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notification switches and do-not-disturb stored and handed to IM; logout. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest extends AppTest {

    @Test
    public void switchesStoredAndHandedToIm() throws Exception {
        Users.signIn("13918390001", "勿扰");
        MessageSettingActivity settings = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        // One tap turns sound off. The preference is read with a default of true, so a missing key
        // would fail; both it and the config's ring flag must be false.
        settings.findViewById(R.id.view_enable_sound).performClick();
        assertFalse((Boolean) SPUtils.get("notification_sound", true));
        assertFalse(imConfig().ring);

        settings.findViewById(R.id.rl_message_do_not_disturb).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        MsgDoNotDisturbActivity dnd = Robolectric.buildActivity(MsgDoNotDisturbActivity.class, next).setup().get();
        dnd.findViewById(R.id.view_msg_do_not_disturb).performClick();
        // The time rows are visible only after the main looper has run the toggle's work.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dnd.findViewById(R.id.llyt_time).getVisibility());
        dnd.findViewById(R.id.rl_start_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker to 22:30 and confirms it; the start time must then show as text and
        // reach the IM config with downtime on.
        picker.updateTime(22, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("22:30", ((TextView) dnd.findViewById(R.id.tv_start_time)).getText().toString());
        assertTrue(imConfig().downTimeToggle);
        assertEquals("22:30", imConfig().downTimeBegin);

        // The result data is null, so the settings screen gets only the result code. The summary
        // pairs the chosen start with an end of 00:00, which the test never set.
        shadowOf(settings).receiveResult(next, shadowOf(dnd).getResultCode(), null);
        assertEquals("22:30 - 00:00", ((TextView) settings.findViewById(R.id.tv_message_do_not_disturb)).getText().toString());
    }

    @Test
    public void logoutLeavesForLogin() {
        Users.signIn("13918390002", "要走了");
        // The main screen is built first so the logout can be seen finishing it and starting the
        // login choice.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageSettingActivity settings = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirms the logout dialog, then waits for the main screen to finish.
        Users.idleUntil(main::isFinishing);
        // After logout the stored user counts as a tourist.
        assertTrue(new UserStorage(RuntimeEnvironment.getApplication()).isTourist());
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static StatusBarNotificationConfig imConfig() throws Exception {
        // getDeclaredField reaches the private field and get(null) reads it as a static; if the
        // SDK has no field by this name the call throws NoSuchFieldException.
        Field config = NIMClient.class.getDeclaredField("notificationConfig");
        config.setAccessible(true);
        return (StatusBarNotificationConfig) config.get(null);
    }
}

/*
 * Covers registration of a phone the server does not know. After the SMS code, the app opens the
 * profile screen. A role is picked on the role screen and a nickname is typed, and the stored user
 * must then hold both. Robolectric does not pass results between activities it built separately,
 * so the picker's result is handed back by hand with receiveResult. The second test clears
 * App.city and checks that registration is refused and system settings are opened.
 */
package com.garrivik.nine.biz.login.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garrivik.nine.App;
import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.CharacterSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Registration: a new phone goes from the SMS code to the profile, a role, a nickname and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class Register_Profile_ActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newPhoneRegistersWithRoleAndNickname() {
        String phone = "13912010003";
        StubServers.start();
        // A phone that has never signed in gets the profile screen after the code, not the main
        // screen.
        Activity code = LoginActivityTest.codeScreen(Start.open(new Intent(app, LoginActivity.class)), phone);
        ((EditText) code.findViewById(R.id.et_code)).setText(StubServers.smsCode(phone));
        code.findViewById(R.id.tv_login).performClick();
        Users.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity register = Start.open(LoginActivityTest.next(Register_Profile_Activity.class));

        register.findViewById(R.id.view_avatar).performClick();
        Intent picker = LoginActivityTest.next(CharacterSelectActivity.class);
        Activity roles = Start.open(picker);
        RecyclerView list = (RecyclerView) roles.findViewById(R.id.rv_avatar);
        // The role list loads asynchronously; the test waits for at least one item before touching
        // it.
        Users.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // RecyclerView binds no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition(0) would return null without these two calls.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        roles.findViewById(R.id.enter).performClick();
        // Delivers the picker's result code and intent to the profile screen, as Android would
        // when the picker finishes.
        shadowOf(register).receiveResult(picker, shadowOf(roles).getResultCode(), shadowOf(roles).getResultIntent());

        ((EditText) register.findViewById(R.id.nickname)).setText("小李");
        // Lets text-change callbacks posted by the nickname field run before next is clicked.
        ShadowLooper.idleMainLooper();
        register.findViewById(R.id.next).performClick();
        Users.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        LoginActivityTest.next(MainActivity.class);
        UserModel user = new UserStorage(app).getUser();
        assertEquals("小李", user.getNick_name());
        // The first role in the list must be "酒侠"; the test depends on that order.
        assertEquals("酒侠", user.getUser_role());
    }

    @Test
    public void registrationBeforeACityFixIsRefused() {
        // A null city makes the next click raise the location toast and open
        // Settings.ACTION_SETTINGS, even though the screen is only created.
        App.city = null;
        ActivityController<Register_Profile_Activity> screen = Robolectric.buildActivity(Register_Profile_Activity.class).create();
        screen.get().findViewById(R.id.next).performClick();
        assertEquals("定位异常，无法完成注册", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        screen.start().resume().visible(); // attaches the window, so ButterKnife's click debounce ends
        // Runs the work posted by the lifecycle calls so nothing is left pending for the next
        // test.
        ShadowLooper.idleMainLooper();
    }
}

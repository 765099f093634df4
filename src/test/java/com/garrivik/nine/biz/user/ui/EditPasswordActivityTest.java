package com.garrivik.nine.biz.user.ui;

import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.data.di.DaggerComponentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 38: a new password, typed twice alike, is saved through user/update.html. */
@RunWith(RobolectricTestRunner.class)
public class EditPasswordActivityTest extends AppTest {

    @Test
    public void matchingPasswordSaved() {
        long id = Users.signIn("13918380011", "改密码").getUser_id();
        EditPasswordActivity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        ((TextView) edit.findViewById(R.id.et_new_password)).setText("jiu12345");
        ((TextView) edit.findViewById(R.id.et_replay_password)).setText("jiu1234");
        edit.findViewById(R.id.tv_submit).performClick();
        assertEquals("两次密码内容貌似不一致诶", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        ShadowLooper.idleMainLooper();
        ((TextView) edit.findViewById(R.id.et_replay_password)).setText("jiu12345");
        edit.findViewById(R.id.tv_submit).performClick();
        Users.idleUntil(edit::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> read = new HashMap<>();
        read.put("user_id", String.valueOf(id));
        assertEquals("jiu12345", DaggerComponentData.create().userService().getUser(read).toBlocking().first().getData().getUser_password());
    }
}

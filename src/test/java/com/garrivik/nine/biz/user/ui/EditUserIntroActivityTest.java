/*
 * Tests the profile edit screen's save path and its refusal of an empty nickname. The first test
 * types a new nickname and follows the avatar row to the role picker, which is launched with the
 * current sex. It switches the picker to the woman's roles, picks the second role and hands the
 * picker's result back to the edit screen before saving. The user kept in UserStorage must then
 * carry all three changes.
 */
package com.garrivik.nine.biz.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nickname, role avatar and sex saved through user/update.html; the stored user follows. */
@RunWith(RobolectricTestRunner.class)
public class EditUserIntroActivityTest extends AppTest {

    @Test
    public void nicknameAndPickedRoleAreSaved() {
        Users.signIn("13918380001", "旧名字");
        EditUserIntroActivity edit = Robolectric.buildActivity(EditUserIntroActivity.class).setup().get();
        ((TextView) edit.findViewById(R.id.et_nickname)).setText("新名字");
        edit.findViewById(R.id.rlyt_avatar).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // The picker is launched with the current sex 男, so switching in the picker must change
        // the stored sex as well.
        assertEquals("男", pick.getStringExtra("gender"));
        CharacterSelectActivity select = Robolectric.buildActivity(CharacterSelectActivity.class, pick).setup().get();
        RecyclerView roles = select.findViewById(R.id.rv_avatar);
        // Waits for the three role entries to load before switching sex.
        Users.idleUntil(() -> roles.getAdapter().getItemCount() == 3);
        select.findViewById(R.id.iv_woman).performClick();
        // Forces a layout pass at a fixed size so the rows exist as child views; getChildAt only
        // sees rows that have been laid out.
        roles.measure(0, 0);
        roles.layout(0, 0, 1080, 1920);
        // The second row becomes the chosen role; after the switch it is the one stored as 老板娘.
        roles.getChildAt(1).performClick();
        select.findViewById(R.id.enter).performClick();
        assertTrue(select.isFinishing());
        // Delivers the picker's result to the edit screen as onActivityResult would, with the
        // original request intent so the request code matches.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.tv_save).performClick();
        Users.idleUntil(edit::isFinishing);
        UserModel stored = new UserStorage(RuntimeEnvironment.getApplication()).getUser();
        assertEquals("新名字", stored.getNick_name());
        assertEquals("老板娘", stored.getUser_role());
        assertEquals("女", stored.getUser_sex());
    }

    /** An empty nickname is refused: the screen stays and the stored nickname is kept. */
    @Test
    public void emptyNicknameRefused() {
        Users.signIn("13918380002", "留名");
        EditUserIntroActivity edit = Robolectric.buildActivity(EditUserIntroActivity.class).setup().get();
        ((TextView) edit.findViewById(R.id.et_nickname)).setText("");
        edit.findViewById(R.id.tv_save).performClick();
        // Waits until the latest dialog has closed, and only then checks that the screen stayed
        // open.
        Users.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(edit.isFinishing());
        // The stored nickname is unchanged, so nothing was saved.
        assertEquals("留名", new UserStorage(RuntimeEnvironment.getApplication()).getUser().getNick_name());
    }
}

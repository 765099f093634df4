/*
 * Checks that TaskActivity's invite tasks reflect invitations made with the signed-in user's code
 * once the list is pulled to refresh. It also checks that the invitation-code screen copies that
 * code to the clipboard. Two invitees registered through MyAccountActivityTest.invitee move the
 * easy task from 0/2 to done and the hard task to 2/5.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Task progress from the user's task data, refreshed by pull; the invitation code copied. */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest extends AppTest {

    @Test
    public void refreshShowsInvitesAndCodeIsCopied() {
        String code = Users.signIn("13918410001", "做任务").getInvite_code();
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // Before any invitee the easy task shows 0 of 2; this baseline proves the later state
        // comes from the refresh.
        assertEquals("0/2", state(task, R.id.view_invite_task_easy));
        MyAccountActivityTest.invitee("13918410011", code);
        MyAccountActivityTest.invitee("13918410012", code);
        ((SmartRefreshLayout) task.findViewById(R.id.view_refresh)).autoRefresh();
        // Polls because the refresh answers asynchronously; two invites reach the easy target of
        // 2, which shows 完成 instead of 2/2.
        Users.idleUntil(() -> "完成".equals(state(task, R.id.view_invite_task_easy)));
        assertEquals("2/5", state(task, R.id.view_invite_task_hard));

        task.findViewById(R.id.view_invite_code).performClick();
        Intent next = shadowOf(task).getNextStartedActivity();
        // The code screen is built from the intent the task screen queued, so it gets whatever
        // extras the click put there.
        MyInvitationCodeActivity invitation = Robolectric.buildActivity(MyInvitationCodeActivity.class, next).setup().get();
        assertEquals(code, ((TextView) invitation.findViewById(R.id.tv_code)).getText().toString());
        invitation.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) invitation.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Both task rows use the same tv_task_state id, so the lookup is scoped to the given row's
     * view.
     */
    private static String state(TaskActivity task, int row) {
        View view = task.findViewById(row);
        return ((TextView) view.findViewById(R.id.tv_task_state)).getText().toString();
    }
}

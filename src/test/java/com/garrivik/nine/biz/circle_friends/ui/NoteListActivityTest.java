/*
 * Covers the notice flow for a moment's author. Another user comments on and likes the author's
 * moment and pushes the IM notice, which lights the bell with an unread count of 1. The notice
 * list shows the comment. Its last row opens the earlier notices, where one notice is deleted by
 * long press and the rest by the clear button. A freshly opened earlier-notice screen then proves
 * the clear reached the server.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A comment and a like on my moment light the bell; the notices list them; delete one, then all. */
@RunWith(RobolectricTestRunner.class)
public class NoteListActivityTest extends AppTest {

    @Test
    public void bellOpensNoticesThenDeleteOneAndAll() {
        UserModel me = Users.signIn("13914210001", "被通知者");
        Moments.post("通知我");
        // The id is read while the author is signed in, since idOf looks for the signed-in user's
        // moment.
        int id = Moments.idOf("通知我");
        // The main screen opens under the author's account, and it stays open while the accounts
        // switch.
        MainActivity main = Moments.openTab();
        Users.signIn("13914210002", "评论者");
        Moments.commentAndLike(id, "沙发", me.getChatObjectId());
        Users.signIn("13914210001", "被通知者");
        // The bell's unreadWidget reads 1 only after the notice has been received and counted for
        // the author.
        Users.idleUntil(() -> "1".contentEquals(((TextView) main.findViewById(R.id.unreadWidget)).getText()));
        main.findViewById(R.id.note_layout).performClick();
        NoteListActivity notes = (NoteListActivity) Start.open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = notes.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(list).contains("沙发"));

        // 更早的提醒：长按删除一条，再清空
        list.getChildAt(list.getChildCount() - 1).performClick();
        NoteListEarlyAllActivity early = (NoteListEarlyAllActivity) Start.open(shadowOf(notes).getNextStartedActivity());
        RecyclerView all = early.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(all).contains("沙发") && text(all).contains("评论者"));
        CircleFriendsInputTextActivityTest.row(all, "沙发").performLongClick();
        // 确认 in the long-press dialog deletes that one notice.
        Moments.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Users.idleUntil(() -> !text(all).contains("沙发"));
        // The first notice list must lose the comment too, not only the earlier-notice list.
        assertFalse(text(list).contains("沙发"));
        // Work left over from the single delete runs before the clear button is pressed.
        ShadowLooper.idleMainLooper();
        early.findViewById(R.id.right).performClick();
        Moments.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Users.idleUntil(() -> !text(all).contains("评论者"));
        // A new screen loads its list afresh, so an empty list here shows the clear was stored and
        // not only removed from the adapter.
        NoteListEarlyAllActivity again = (NoteListEarlyAllActivity) Start.open(new Intent(notes, NoteListEarlyAllActivity.class));
        Moments.idle();
        assertFalse(text(again.findViewById(R.id.recyclerview)).contains("评论者"));
    }
}

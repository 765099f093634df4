/*
 * Prepares a moment by one user that a second user comments on and likes. It then switches back to
 * the author and follows the notice row from the moments tab through NoteListActivity to
 * CircleFriendsDetailsActivity, building each started activity with Start.open. On the details
 * screen it checks the like count, opens the comment sheet (a popup window) and likes again, so
 * the count goes from 1 to 2.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A notice opens the moment's details; its comments show in the sheet; a like there counts. */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsDetailsActivityTest extends AppTest {

    @Test
    public void noticeOpensDetailsWithCommentsAndLike() {
        UserModel me = Users.signIn("13914160001", "看详情");
        Moments.post("详情在此");
        Users.signIn("13914160002", "来点赞");
        // Runs as the second user, so the comment and the like come from someone other than the
        // author, whose id is passed.
        Moments.commentAndLike(Moments.idOf("详情在此"), "好地方", me.getChatObjectId());
        Users.signIn("13914160001", "看详情");

        MainActivity main = Moments.openTab();
        main.findViewById(R.id.note_layout).performClick();
        NoteListActivity notes = (NoteListActivity) Start.open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = notes.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(list).contains("好地方"));
        CircleFriendsInputTextActivityTest.row(list, "好地方").performClick();
        CircleFriendsDetailsActivity details = (CircleFriendsDetailsActivity) Start.open(shadowOf(notes).getNextStartedActivity());
        RecyclerView moment = details.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(moment).contains("详情在此"));
        assertEquals("1", ((TextView) moment.findViewById(R.id.praise_num)).getText().toString());

        moment.findViewById(R.id.comment_layout).performClick();
        // 100 ms of looper time lets the popup appear before the latest popup window is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Users.idleUntil(() -> text(sheet.findViewById(R.id.recyclerview)).contains("好地方"));

        moment.findViewById(R.id.zan_layout).performClick();
        // Advances the looper 600 ms before polling, the same wait the feed's like test uses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Users.idleUntil(() -> "2".contentEquals(((TextView) moment.findViewById(R.id.praise_num)).getText()));
    }
}

/*
 * A comment notice leads back to its comment list. The moment's author replies to a comment
 * through the service. The commenter then opens the notices from the moments tab and follows the
 * row naming the moment into the comment list. There the comment shows as text rather than raw
 * JSON. An empty send is refused and a new comment appears. Long-pressing the first comment
 * deletes it.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.data.net.service.CircleFriendsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A reply to my comment opens the comment list from the notices; an empty comment is refused, a new one is added. */
@RunWith(RobolectricTestRunner.class)
public class ReminderCommentListActivityTest extends AppTest {

    @Test
    public void replyNoticeOpensThreadEmptyRefusedReplyAdded() {
        Users.signIn("13914150102", "楼主");
        Moments.post("楼主的动态");
        int id = Moments.idOf("楼主的动态");
        Users.signIn("13914150101", "评论人");
        // Only the stored comment matters here, and the notice goes to the account named none.
        Moments.commentAndLike(id, "我先评", "none");
        Users.signIn("13914150102", "楼主");
        CircleFriendsService service = DaggerComponentData.create().circleFriendsService();
        Map<String, String> params = new HashMap<>();
        params.put("moment_id", String.valueOf(id));
        // The first entry of the moment's comment list is the commenter's comment, the only one so
        // far, and its bbs_id is what the reply points at.
        int bbsId = service.getMomentBBSList(params).toBlocking().first().getMomentCommentReplyModels().get(0).getBbs_id();
        // The same map, still holding moment_id, now carries a body and replyer_bbs_id, which
        // makes this call a reply to that comment.
        params.put("bbs_content", "{\"bbscontent\":\"收到\",\"bbstype\":\"1\"}");
        params.put("replyer_bbs_id", String.valueOf(bbsId));
        service.addMomentBBS(params).toBlocking().first();
        // Back as the commenter, whose notices should now include the author's reply.
        Users.signIn("13914150101", "评论人");

        MainActivity main = Moments.openTab();
        main.findViewById(R.id.note_layout).performClick();
        NoteListActivity notes = (NoteListActivity) Start.open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = notes.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(list).contains("楼主的动态"));
        CircleFriendsInputTextActivityTest.row(list, "楼主的动态").performClick();
        ReminderCommentListActivity thread = (ReminderCommentListActivity) Start.open(shadowOf(notes).getNextStartedActivity());
        RecyclerView comments = thread.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(comments).contains("我先评"));
        // The comment is stored as JSON, so the list must show only its bbscontent text and never
        // the key.
        assertFalse(text(comments).contains("bbscontent"));

        thread.findViewById(R.id.tv_send).performClick();
        // An empty box is refused with a toast before any request is made.
        assertEquals("请输入想说的话", ShadowToast.getTextOfLatestToast());
        ((EditText) thread.findViewById(R.id.et_message)).setText("再干一杯");
        thread.findViewById(R.id.tv_send).performClick();
        Users.idleUntil(() -> text(comments).contains("再干一杯"));

        // 删除自己的评论：这条评论连同它的回复从列表里消失
        CircleFriendsInputTextActivityTest.row(comments, "我先评").performLongClick();
        Moments.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // The wait ends only when the deleted comment has left the list.
        Users.idleUntil(() -> !text(comments).contains("我先评"));
    }
}

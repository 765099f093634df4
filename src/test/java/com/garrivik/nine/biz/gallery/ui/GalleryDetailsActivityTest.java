/*
 * Robolectric test of a gallery work's comment thread and the report that follows it. It publishes
 * works through the gallery service, opens the first list row's details, posts a comment and a
 * reply there, and posts a second reply on the comment's reply page. A reopened details screen
 * must then count all three. A second user then long-presses the comment, and the report intent
 * must target that comment. The send and text helpers drive the shared message box and read row
 * text without failing while rows are still missing.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.gallery.bean.PaintBbsBeanModel;
import com.garrivik.nine.data.di.DaggerComponentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Comment on a work, reply to the comment, and answer again on the comment's reply page; the work
 * (the newer of two) then counts all three, and another user who reports the comment reports that comment.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryDetailsActivityTest extends AppTest {

    @Test
    public void commentAndRepliesReachTheReplyPage() {
        Users.signIn("13916320002", "看画的");
        Map<String, String> work = new HashMap<>();
        work.put("paint_content", "{\"content\":\"胡同猫\",\"fileurl\":\"http://127.0.0.1/cat.png\",\"picwidth\":\"40\",\"picheight\":\"60\"}");
        work.put("paint_author", "小李");
        work.put("paint_mobile", "13916320002");
        DaggerComponentData.create().galleryService().publishGalleryProduction(work).toBlocking().first();
        // The same work is published twice; the rest of the test uses whichever row the list shows
        // first.
        DaggerComponentData.create().galleryService().publishGalleryProduction(work).toBlocking().first();
        GalleryListActivity gallery = (GalleryListActivity) Start.open(new Intent(RuntimeEnvironment.getApplication(), GalleryListActivity.class));
        RecyclerView works = gallery.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> works.getChildCount() > 0);
        works.getChildAt(0).performClick();
        // Under Robolectric the tap only records the intent. It is kept so the same details screen
        // can be opened again later for the counter and for the second user.
        Intent open = shadowOf(gallery).getNextStartedActivity();
        Activity details = Start.open(open);
        RecyclerView rows = details.findViewById(R.id.recyclerview);
        // The single row shown before any comment is not a comment; comments start at index 1, as
        // the checks below assume.
        Users.idleUntil(() -> rows.getChildCount() == 1);

        // text_num1 sets up the input for a top-level comment on the work.
        details.findViewById(R.id.text_num1).performClick();
        send(details, "好看");
        Users.idleUntil(() -> rows.getChildCount() == 2 && text(rows.getChildAt(1), R.id.tv_comment).equals("好看"));
        // Tapping the comment row aims the input at that comment, so the next send becomes a reply
        // and shows up as the row's reply summary.
        rows.getChildAt(1).performClick();
        send(details, "谢谢");
        Users.idleUntil(() -> text(rows.getChildAt(1), R.id.tv_show_comment_detail).equals("查看所有1条回复"));

        rows.getChildAt(1).findViewById(R.id.tv_show_comment_detail).performClick();
        Intent toReplies = shadowOf(details).getNextStartedActivity();
        Activity replies = Start.open(toReplies);
        RecyclerView list = replies.findViewById(R.id.rv_comment_of_moment_comment);
        // The reply page starts with one item, the reply already sent from the details screen.
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Sending with an empty box is refused with a toast, and nothing is posted.
        replies.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入想说的话", ShadowToast.getTextOfLatestToast());
        send(replies, "再来一杯");
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // A fresh screen from the saved intent reloads the counter: one comment plus two replies
        // gives 3.
        TextView count = Start.open(open).findViewById(R.id.text_num1);
        Users.idleUntil(() -> count.getText().toString().equals("评论3"));

        // 别人长按这条评论举报：举报的是这条评论
        Users.signIn("13916320003", "路过的");
        Activity seen = Start.open(open);
        RecyclerView seenRows = seen.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> seenRows.getChildCount() == 2);
        seenRows.getChildAt(1).performLongClick();
        // Walks the latest dialog's view tree down to the first entry of its menu.
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) dialog.getChildAt(0)).getChildAt(0).performClick(); // 举报
        Intent report = shadowOf(seen).getNextStartedActivity();
        // The reported id must equal the comment id passed to the reply page, which shows the
        // report is about the comment and not the work.
        assertEquals(String.valueOf(((PaintBbsBeanModel) toReplies.getSerializableExtra("paint_comment")).getPaint_bbs_id()),
                report.getStringExtra("target_id"));
    }

    private static void send(Activity screen, String text) {
        // Runs pending main-thread work first, so the previous load or send has settled before the
        // box is filled.
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.et_message)).setText(text);
        screen.findViewById(R.id.tv_send).performClick();
    }

    private static String text(View row, int id) {
        // A null row reads as empty text, so idleUntil conditions can poll before the row exists
        // instead of throwing.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }
}

/*
 * Tests the feed's like and comment actions from MainActivity's moments tab, and a tap on a
 * comment in the comment sheet. Rows are found by their text with row, which searches only the
 * rows attached to the list, so each step waits for the text before reading a row. The second test
 * adds a comment directly through circleFriendsService while the author is signed in, before the
 * viewer signs in.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.data.di.DaggerComponentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Like a moment in the feed and comment on it through the input screen. */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsInputTextActivityTest extends AppTest {

    @Test
    public void likeAndCommentFromFeed() {
        Users.signIn("13914150001", "点赞人");
        Moments.post("评论我吧");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Moments.openTab();
        RecyclerView list = Moments.page(main, CircleFriendsFragment_1.class).findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(list).contains("评论我吧"));
        View row = row(list, "评论我吧");

        row.findViewById(R.id.zan_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Finds the row again on every poll because rebinding may move the moment to a different
        // child view.
        Users.idleUntil(() -> "1".contentEquals(((TextView) row(list, "评论我吧").findViewById(R.id.praise_num)).getText()));

        row(list, "评论我吧").findViewById(R.id.comment_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View sheet = popup.getContentView();
        // tv_send in the sheet starts the input screen; the comment text is typed there.
        sheet.findViewById(R.id.tv_send).performClick();
        Moments.idle();
        // The cast fails if the sheet's send started any other activity.
        CircleFriendsInputTextActivity input = (CircleFriendsInputTextActivity) Start.open(shadowOf(main).getNextStartedActivity());
        ((EditText) input.findViewById(R.id.et_message)).setText("干杯");
        input.findViewById(R.id.tv_send).performClick();
        // The new comment is expected in the sheet that is already open, read from the same
        // content view.
        Users.idleUntil(() -> text(sheet.findViewById(R.id.recyclerview)).contains("干杯"));

        // 下拉刷新：服务器记下了赞和评论
        ((SmartRefreshLayout) Moments.page(main, CircleFriendsFragment_1.class).findViewById(R.id.view_refresh)).autoRefresh();
        // The comment count is polled and the like count asserted once, because both come from the
        // same refresh.
        Users.idleUntil(() -> "1".contentEquals(((TextView) row(list, "评论我吧").findViewById(R.id.comment_num)).getText()));
        assertEquals("1", ((TextView) row(list, "评论我吧").findViewById(R.id.praise_num)).getText().toString());
    }

    /** A comment sent as plain text, as the comment page sends it, opens a reply to its author when another user taps it. */
    @Test
    public void tappingAPlainTextCommentOpensAReply() {
        Users.signIn("13914150201", "说白话");
        Moments.post("白话评论");
        Map<String, String> params = new HashMap<>();
        params.put("moment_id", String.valueOf(Moments.idOf("白话评论")));
        params.put("bbs_content", "就这么说");
        // Posted straight through the service as 说白话, who is signed in, with only moment_id and
        // bbs_content; no reply fields are sent.
        DaggerComponentData.create().circleFriendsService().addMomentBBS(params).toBlocking().first();
        Users.signIn("13914150202", "回话人");
        MainActivity main = Moments.openTab();
        RecyclerView list = Moments.page(main, CircleFriendsFragment_1.class).findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(list).contains("白话评论"));

        row(list, "白话评论").findViewById(R.id.comment_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView comments = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(comments).contains("就这么说"));
        // Tapped by 回话人, a user other than the comment's author.
        row(comments, "就这么说").performClick();
        Moments.idle();
        // The started intent's reply extra must carry the comment author's nickname.
        assertEquals("说白话", shadowOf(main).getNextStartedActivity().getStringExtra("reply"));
    }

    /**
     * Returns the first attached child whose text contains content, or null; rows that are not
     * attached are never searched, and a null makes the caller's findViewById throw.
     */
    static View row(RecyclerView list, String content) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(content)) return list.getChildAt(i);
        }
        return null;
    }
}

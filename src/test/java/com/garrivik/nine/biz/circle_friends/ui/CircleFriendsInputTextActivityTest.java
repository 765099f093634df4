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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: like a moment in the feed and comment on it through the input screen. */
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
        Users.idleUntil(() -> "1".contentEquals(((TextView) row(list, "评论我吧").findViewById(R.id.praise_num)).getText()));

        row(list, "评论我吧").findViewById(R.id.comment_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View sheet = popup.getContentView();
        sheet.findViewById(R.id.tv_send).performClick();
        Moments.idle();
        CircleFriendsInputTextActivity input = (CircleFriendsInputTextActivity) Start.open(shadowOf(main).getNextStartedActivity());
        ((EditText) input.findViewById(R.id.et_message)).setText("干杯");
        input.findViewById(R.id.tv_send).performClick();
        Users.idleUntil(() -> text(sheet.findViewById(R.id.recyclerview)).contains("干杯"));

        // 下拉刷新：服务器记下了赞和评论
        ((SmartRefreshLayout) Moments.page(main, CircleFriendsFragment_1.class).findViewById(R.id.view_refresh)).autoRefresh();
        Users.idleUntil(() -> "1".contentEquals(((TextView) row(list, "评论我吧").findViewById(R.id.comment_num)).getText()));
        assertEquals("1", ((TextView) row(list, "评论我吧").findViewById(R.id.praise_num)).getText().toString());
    }

    static View row(RecyclerView list, String content) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(content)) return list.getChildAt(i);
        }
        return null;
    }
}

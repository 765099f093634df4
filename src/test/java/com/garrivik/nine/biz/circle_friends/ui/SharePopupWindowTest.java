/*
 * Checks the feed's share flow on a user's own moment. The row's share button opens a popup sheet.
 * Each client button, with no client installed under Robolectric, answers with its not-installed
 * toast. After a pull refresh the row's share count reads 1.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.garrivik.nine.biz.circle_friends.ui.CircleFriendsInputTextActivityTest.row;
import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The feed's share button opens the share sheet and counts a share; the absent clients say so. */
@RunWith(RobolectricTestRunner.class)
public class SharePopupWindowTest extends AppTest {

    @Test
    public void shareSheetCountsShareAndClientsAnswerNotInstalled() {
        Users.signIn("13914190001", "分享者");
        Moments.post("分享我");
        MainActivity main = Moments.openTab();
        View page = Moments.page(main, CircleFriendsFragment_1.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(list).contains("分享我"));

        row(list, "分享我").findViewById(R.id.share_layout).performClick();
        // Advancing the clock by 100 ms also runs work posted with a short delay, which a plain
        // idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The sheet is the content view of the application's latest popup window.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.friend).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.weibo).performClick();
        assertEquals("您还未安装微博客户端", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.qq).performClick();
        // The QQ toast is read only after the main looper runs, unlike the two toasts before it.
        Moments.idle();
        assertEquals("您还未安装QQ客户端", ShadowToast.getTextOfLatestToast());

        ((SmartRefreshLayout) page.findViewById(R.id.view_refresh)).autoRefresh();
        // The count comes from the row reloaded by the refresh, so the 1 is the server's stored
        // share count.
        Users.idleUntil(() -> "1".contentEquals(((TextView) row(list, "分享我").findViewById(R.id.share_num)).getText()));
    }
}

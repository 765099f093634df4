/*
 * Follows an episode from the discover tab to its detail screen, then plays it, comments on it and
 * deletes the comment. Each screen is opened by passing the previously started intent to
 * Start.open. The counter in tv_comment is the signal the test waits on: "0条评论" before sending,
 * "1条评论" after, and "0条评论" again after deletion. The last assertion bypasses the UI and asks
 * discoverService for the episode so the server-side count is checked as well.
 */
package com.garrivik.nine.biz.episode.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.data.di.DaggerComponentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The discover tab's 视频 opens the episode list, which opens an episode; play opens its link; a comment is sent and deleted, and the
 * server no longer holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest extends AppTest {

    @Test
    public void episodeIsPlayedCommentedAndCommentDeleted() {
        Users.signIn("13916300001", "看剧的");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_discover).performClick();
        // The tab's content arrives after the click, so tv_video may be absent until this
        // condition holds.
        Users.idleUntil(() -> main.findViewById(R.id.tv_video) != null);
        main.findViewById(R.id.tv_video).performClick();
        Activity all = Start.open(shadowOf(main).getNextStartedActivity());
        RecyclerView episodes = all.findViewById(R.id.rv_video_list);
        // getChildAt(1) below is valid only once three rows are attached; child 1 is the episode
        // asserted by its intro text.
        Users.idleUntil(() -> episodes.getChildCount() == 3);
        assertEquals("醉说北京·第二集：胡同精酿", text(episodes.getChildAt(1), R.id.tv_video_intro));
        episodes.getChildAt(1).performClick();
        Activity detail = Start.open(shadowOf(all).getNextStartedActivity());
        TextView count = detail.findViewById(R.id.tv_comment);
        Users.idleUntil(() -> count.getText().toString().equals("0条评论"));

        detail.findViewById(R.id.tv_play_video).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(OpenUrlActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("/page/ep2.html", play.getStringExtra("url").replaceAll("^http://[^/]+", ""));

        detail.findViewById(R.id.et_comment).performClick();
        ((EditText) detail.findViewById(R.id.et_message)).setText("胡同IPA真不错");
        // Idling lets the input panel opened by the et_comment click settle before tv_send is
        // pressed.
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.tv_send).performClick();
        RecyclerView rows = detail.findViewById(R.id.rv_video_detail);
        // With one comment the adapter holds three items, placing the comment at position 2, which
        // is scrolled into view so its holder gets bound.
        Users.idleUntil(() -> count.getText().toString().equals("1条评论") && rows.getAdapter().getItemCount() == 3);
        rows.scrollToPosition(2);
        Users.idleUntil(() -> rows.findViewHolderForAdapterPosition(2) != null);
        View comment = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("胡同IPA真不错", text(comment, R.id.tv_comment));

        comment.performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Entry 0 of the long-press menu is taken as delete; the counter returning to "0条评论"
        // confirms it.
        menu.getListView().performItemClick(null, 0, 0);
        Users.idleUntil(() -> count.getText().toString().equals("0条评论"));
        Map<String, String> episode = new HashMap<>();
        // Episode "2" is 第二集, the episode opened above.
        episode.put("episode_id", "2");
        assertEquals(0, DaggerComponentData.create().discoverService().getEpisodeDetail(episode).toBlocking().first().getData().getBbs_num());
    }

    /**
     * Gives "" for a null row instead of throwing; the id must name a TextView, or the cast fails.
     */
    private static String text(View row, int id) {
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }
}

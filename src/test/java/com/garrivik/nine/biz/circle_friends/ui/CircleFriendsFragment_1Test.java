/*
 * Drives the moments feed from MainActivity's moments tab through the Moments helpers and reads
 * rows as text. The first test posts eleven moments to check paging, then checks for the stored ad
 * after a pull to refresh. The second rebuilds MainActivity with no active network and nine.host
 * set to loopback port 1, and expects each tab to show its last page. The third refreshes twice
 * and checks that the ad's text is not doubled.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The nearby tab lists moments newest first, ten a page, the next page on scrolling, and the stored moment ads
 * after a pull to refresh; the friends tab lists mine; offline, both tabs show the page they showed last.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsFragment_1Test extends AppTest {

    @Test
    public void nearbyPagesAndFriendsTabLists() {
        Users.signIn("13914140001", "刷圈人");
        // String.format gives two-digit names, 动态01 to 动态11: the newest, 动态11, is on the first
        // page of ten and the oldest, 动态01, is not, as the next lines assert.
        for (int i = 1; i <= 11; i++) Moments.post(String.format("动态%02d", i));
        MainActivity main = Moments.openTab();
        Moments.downloadAds(main);
        View nearby = Moments.page(main, CircleFriendsFragment_1.class);
        RecyclerView list = nearby.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(list).contains("动态11"));
        assertFalse(text(list).contains("动态01"));
        // One scroll before waiting and one on every poll keep the list at its end, so each page
        // loaded on scrolling is followed by a request for the next.
        list.scrollBy(0, 100000);
        Users.idleUntil(() -> {
            list.scrollBy(0, 100000);
            // items binds every adapter position, so 动态01 is found once it is in the adapter even
            // if its row is off screen.
            return items(list).contains("动态01");
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the footer finishes after its delay
        ((SmartRefreshLayout) nearby.findViewById(R.id.view_refresh)).autoRefresh();
        Users.idleUntil(() -> items(list).contains("胡同里精酿\n新品胡同IPA上市，来尝尝"));

        main.findViewById(R.id.friend).performClick();
        Moments.idle();
        View friends = Moments.page(main, CircleFriendsFragment_2.class);
        Users.idleUntil(() -> text(friends.findViewById(R.id.recyclerview)).contains("动态11"));
    }

    @Test
    public void offlineTabsShowTheLastPage() {
        Users.signIn("13914140002", "断网人");
        Moments.post("断网前的动态");
        MainActivity main = Moments.openTab();
        Users.idleUntil(() -> text(Moments.page(main, CircleFriendsFragment_1.class)).contains("断网前的动态"));
        main.findViewById(R.id.friend).performClick();
        Users.idleUntil(() -> text(Moments.page(main, CircleFriendsFragment_2.class)).contains("断网前的动态"));

        // Saved so that finally can restore it and later tests in the same process reach
        // StubServers again.
        String host = System.getProperty("nine.host");
        System.setProperty("nine.host", "127.0.0.1:1");
        // Setting the active network info to null makes the app see no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try {
            MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get(); // no user check offline: no topic card to wait for
            offline.findViewById(R.id.tab_moment).performClick();
            Users.idleUntil(() -> text(Moments.page(offline, CircleFriendsFragment_1.class)).contains("断网前的动态"));
            offline.findViewById(R.id.friend).performClick();
            Users.idleUntil(() -> text(Moments.page(offline, CircleFriendsFragment_2.class)).contains("断网前的动态"));
        } finally {
            System.setProperty("nine.host", host);
        }
    }

    /** A second pull to refresh binds the moment ad's row on screen again: it still shows the ad's text once. */
    @Test
    public void adTextShowsOnceAfterAnotherRefresh() {
        Users.signIn("13914140003", "再刷新");
        Moments.post("刷两次");
        MainActivity main = Moments.openTab();
        Moments.downloadAds(main);
        View nearby = Moments.page(main, CircleFriendsFragment_1.class);
        RecyclerView list = nearby.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = nearby.findViewById(R.id.view_refresh);
        View header = Moments.find(refresh, MaterialHeader.class);
        refresh.autoRefresh();
        // The header hiding marks the end of the refresh.
        Users.idleUntil(() -> header.getVisibility() == View.GONE);
        list.scrollToPosition(2); // the ad's row follows the topic card and the newest moment
        Users.idleUntil(() -> text(list).contains("新品胡同IPA上市，来尝尝"));

        refresh.autoRefresh();
        Users.idleUntil(() -> header.getVisibility() == View.GONE);
        Moments.idle();
        assertTrue(text(list).contains("新品胡同IPA上市，来尝尝"));
        // This fails if the rebound row shows the ad text with more appended, e.g. the text
        // followed by its own first characters again.
        assertFalse(text(list).contains("新品胡同IPA上市，来尝尝新品"));
    }

    /** The text of every item the list holds, each bound as the list binds it on scrolling to it (other tests' moments may follow mine). */
    private static String items(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates a fresh holder for each position instead of reading attached rows, so items
            // off screen are bound too; these holders are never attached to the list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            b.append(text(holder.itemView));
        }
        return b.toString();
    }
}

package com.garrivik.nine.biz.circle_friends.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertFalse;

/** Job 14: the nearby tab lists moments newest first, ten a page, the next page on scrolling; the friends tab lists mine. */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsFragment_1Test extends AppTest {

    @Test
    public void nearbyPagesAndFriendsTabLists() {
        Users.signIn("13914140001", "刷圈人");
        for (int i = 1; i <= 11; i++) Moments.post(String.format("动态%02d", i));
        MainActivity main = Moments.openTab();
        View nearby = Moments.page(main, CircleFriendsFragment_1.class);
        RecyclerView list = nearby.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(list).contains("动态11"));
        assertFalse(text(list).contains("动态01"));
        list.scrollBy(0, 100000);
        Users.idleUntil(() -> {
            list.scrollBy(0, 100000);
            return items(list).contains("动态01");
        });

        main.findViewById(R.id.friend).performClick();
        Moments.idle();
        View friends = Moments.page(main, CircleFriendsFragment_2.class);
        Users.idleUntil(() -> text(friends.findViewById(R.id.recyclerview)).contains("动态11"));
    }

    /** The text of every item the list holds, each bound as the list binds it on scrolling to it (other tests' moments may follow mine). */
    private static String items(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            b.append(text(holder.itemView));
        }
        return b.toString();
    }
}

/*
 * Posts one moment tagged with a #topic# and one without. It then checks that the topic card,
 * marked by the text 人参与, reaches the nearby feed and then the friends feed. On the friends feed,
 * 更多 opens the topic list. Picking the topic opens its details page, which shows the topic's brief
 * and only the tagged moment. Every screen is reached by clicking, and its next started activity
 * is run with Start.open.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.garrivik.nine.biz.circle_friends.ui.CircleFriendsInputTextActivityTest.row;
import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The user check's topics lead both feeds; "更多" lists them, and a topic opens with its brief and moments. */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsTopicActivityTest extends AppTest {

    @Test
    public void topicCardOpensTopicWithItsMoments() {
        // Both moments are this user's own, and the friends feed below must list the untagged one
        // as well as the topic card.
        Users.signIn("13914200001", "话题人");
        Moments.post("#今晚喝什么# 一杯精酿");
        Moments.post("与话题无关");
        MainActivity main = Moments.openTab();
        RecyclerView nearby = Moments.page(main, CircleFriendsFragment_1.class).findViewById(R.id.recyclerview);
        // The topic card is what carries 人参与, so this waits until the topic check has reached the
        // nearby feed.
        Users.idleUntil(() -> text(nearby).contains("人参与"));
        main.findViewById(R.id.friend).performClick();
        // the friends page, made after the first check, gets the topics at the next one: back from another tab
        main.findViewById(R.id.tab_message).performClick();
        main.findViewById(R.id.tab_moment).performClick();
        Moments.idle();
        View friends = Moments.page(main, CircleFriendsFragment_2.class);
        // The friends page must show both the topic card and the untagged moment before 更多 is
        // clicked, so both of its loads have finished.
        Users.idleUntil(() -> text(friends).contains("人参与") && text(friends).contains("与话题无关"));
        Moments.click(friends, "更多");

        CircleFriendsTopicActivity topics = (CircleFriendsTopicActivity) Start.open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = topics.findViewById(R.id.recyclerview);
        // The topic list loads after opening, so the looper runs before its row is looked up.
        Moments.idle();
        row(list, "今晚喝什么").performClick();
        CircleFriendsTopicDetailsActivity topic = (CircleFriendsTopicDetailsActivity) Start.open(shadowOf(topics).getNextStartedActivity());
        RecyclerView moments = topic.findViewById(R.id.recyclerview);
        // 晒出你今晚的那一杯 is the topic's brief. The untagged moment must be absent, so the page filters
        // by topic.
        Users.idleUntil(() -> text(moments).contains("一杯精酿") && text(moments).contains("晒出你今晚的那一杯"));
        assertFalse(text(moments).contains("与话题无关"));
    }
}

package com.garrivik.nine.biz.circle_friends.ui;

import android.support.v7.widget.RecyclerView;

import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.garrivik.nine.biz.circle_friends.ui.CircleFriendsInputTextActivityTest.row;
import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: back in the app, the feed shows the topics card; "more" lists the topics; a topic shows its moments. */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsTopicActivityTest {

    @Test
    public void topicCardListAndTopicMoments() {
        Users.signIn("13914200001", "话题人");
        Moments.post("#今晚喝什么# 一杯精酿");
        Moments.post("与话题无关");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        main.findViewById(R.id.tab_moment).performClick();
        Moments.idle();
        RecyclerView feed = Moments.page(main, CircleFriendsFragment_1.class).findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(feed).contains("一杯精酿"));
        app.pause().stop();
        app.restart().start().resume();
        Users.idleUntil(() -> text(feed).contains("人参与"));

        row(feed, "人参与").findViewById(R.id.more).performClick();
        CircleFriendsTopicActivity topics = (CircleFriendsTopicActivity) Start.open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = topics.findViewById(R.id.recyclerview);
        Moments.idle();
        row(list, "今晚喝什么").performClick();
        CircleFriendsTopicDetailsActivity topic = (CircleFriendsTopicDetailsActivity) Start.open(shadowOf(topics).getNextStartedActivity());
        RecyclerView moments = topic.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(moments).contains("一杯精酿") && text(moments).contains("晒出你今晚的那一杯"));
        assertFalse(text(moments).contains("与话题无关"));
    }
}

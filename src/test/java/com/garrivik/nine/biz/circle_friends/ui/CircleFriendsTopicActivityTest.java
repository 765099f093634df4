package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.data.di.DaggerComponentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;

import static com.garrivik.nine.biz.circle_friends.ui.CircleFriendsInputTextActivityTest.row;
import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 20: the topics list (given the user check's event_list, as the feed's topic card passes it) opens a topic
 * with its brief and moments. Nothing in the app posts the "check" event the topic card waits for, so the card
 * itself is not reached here.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsTopicActivityTest extends AppTest {

    @Test
    public void topicListOpensTopicWithItsMoments() {
        Users.signIn("13914200001", "话题人");
        Moments.post("#今晚喝什么# 一杯精酿");
        Moments.post("与话题无关");
        Serializable events = (Serializable) DaggerComponentData.create().userService().checkRemind().toBlocking().first().getData().getEvent_list();
        CircleFriendsTopicActivity topics = (CircleFriendsTopicActivity) Start.open(
                new Intent(RuntimeEnvironment.getApplication(), CircleFriendsTopicActivity.class).putExtra("topic_list", events));
        RecyclerView list = topics.findViewById(R.id.recyclerview);
        Moments.idle();
        row(list, "今晚喝什么").performClick();
        CircleFriendsTopicDetailsActivity topic = (CircleFriendsTopicDetailsActivity) Start.open(shadowOf(topics).getNextStartedActivity());
        RecyclerView moments = topic.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> text(moments).contains("一杯精酿") && text(moments).contains("晒出你今晚的那一杯"));
        assertFalse(text(moments).contains("与话题无关"));
    }
}

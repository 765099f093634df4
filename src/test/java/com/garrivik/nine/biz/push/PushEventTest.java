/*
 * Feeds a push payload to PushEvent.jumpPage and checks that it routes to the profile of the user
 * named in it. The payload is parsed with Gson into PushResponse from JSON, with targetType "2"
 * and the target user's id. Opening the started intent then confirms that the page loads that
 * user's nickname.
 */
package com.garrivik.nine.biz.push;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A push about another user opens that user's home page, loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class PushEventTest extends AppTest {

    @Test
    public void userPushOpensThatUsersHomePage() throws Exception {
        UserModel other = Users.signIn("13919010001", "推送小九");
        Users.signIn("13919010002", "收推送的人");
        // The push is handled on the second activity returned by Start.run(2); the started
        // activity is read from that activity's shadow.
        Activity main = Start.run(2).get(1);

        PushResponse push = new Gson().fromJson("{\"targetType\":\"2\",\"targetId\":\"" + other.getUser_id() + "\"}", PushResponse.class);
        PushEvent.jumpPage(main, push);

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MyUserHomeActivity.class.getName(), opened.getComponent().getClassName());
        Activity home = Start.open(opened);
        TextView nick = home.findViewById(R.id.tv_nickname);
        // The test passes only if this wait ends, that is, once the nickname has arrived from the
        // server.
        Users.idleUntil(() -> "推送小九".contentEquals(nick.getText()));
    }
}

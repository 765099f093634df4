/*
 * Has one user post a moment and another user comment on it and like it, then switches back to the
 * author. It opens the moments tab and calls the feed fragment's jumpLoveList directly to start
 * CircleFriendsLovePageActivity. The page is built from that started intent, and its list text
 * must match exactly: the count line and the one liker.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.garrivik.nine.biz.circle_friends.ui.Moments.text;
import static org.robolectric.Shadows.shadowOf;

/**
 * The likers page lists who liked a moment. Its links ("N个赞") live in the CircleFriends_SubItemAdapter_*
 * rows, which no screen attaches, so the page is opened here through the feed's own jumpLoveList.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsLovePageActivityTest extends AppTest {

    @Test
    public void likersPageListsWhoLiked() {
        UserModel me = Users.signIn("13914150001", "求赞人");
        Moments.post("求个赞");
        Users.signIn("13914150002", "赞我的人");
        Moments.commentAndLike(Moments.idOf("求个赞"), "赞", me.getChatObjectId());

        MainActivity main = Moments.openTab();
        feed(main).jumpLoveList(CircleFriendsLovePageActivity.class, Moments.idOf("求个赞"), 1);
        CircleFriendsLovePageActivity page = (CircleFriendsLovePageActivity) Start.open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // equals, not contains, so any extra liker or row fails the test.
        Users.idleUntil(() -> text(list).equals("1个赞\n赞我的人\n"));
    }

    private static CircleFriendsFragment_1 feed(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The feed sits one level down, in the child fragment manager of a main-screen
            // fragment.
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof CircleFriendsFragment_1) return (CircleFriendsFragment_1) c;
            }
        }
        throw new AssertionError("no feed");
    }
}

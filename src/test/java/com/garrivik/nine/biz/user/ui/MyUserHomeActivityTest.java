/*
 * Exercises the profile screen for three viewers: a stranger, a friend and the owner. It also
 * tries the load-more gesture on an empty profile. Data is set up through the real services before
 * the screen opens: a moment published while its author is signed in, and an IM friendship added
 * through NIMClient's FriendService. The open helper passes another user's model as the "user"
 * extra. The tests of the own profile build the activity with no intent. hasText searches a view
 * tree for a moment's text wherever the row layout puts it.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsContentModel;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.friend.ui.AddFriendActivity;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another user's profile (user/read.html, their moments), add friend or chat, black list, delete, report. */
@RunWith(RobolectricTestRunner.class)
public class MyUserHomeActivityTest extends AppTest {

    @Test
    public void othersProfileShowsMomentsAndOffersAddFriend() {
        UserModel other = Users.signIn("13918370001", "隔壁老王");
        // The moment is sent as this content model's string form under moment_content.
        CircleFriendsContentModel content = new CircleFriendsContentModel();
        content.setType("1");
        content.setContent("今晚不醉不归");
        Map<String, String> moment = new HashMap<>();
        moment.put("moment_content", content.toString());
        // Published while the other user is still signed in, so the moment belongs to that user.
        DaggerComponentData.create().circleFriendsService().publishCircleFriends(moment).toBlocking().first();
        // The visitor signs in last, so the profile opened belongs to someone else.
        Users.signIn("13918370002", "来访者");

        MyUserHomeActivity home = open(other);
        TextView nickname = home.findViewById(R.id.tv_nickname);
        Users.idleUntil(() -> "隔壁老王".equals(nickname.getText().toString()));
        // The second tab reads TA的动态 on someone else's profile, while the own profile reads 我的动态.
        assertEquals("TA的动态", ((TabLayout) home.findViewById(R.id.tl_tab)).getTabAt(1).getText().toString());
        RecyclerView moments = home.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> moments.getAdapter() != null && moments.getAdapter().getItemCount() > 0);
        // Forces a layout pass so the moment rows exist as children for hasText to search.
        moments.measure(0, 0);
        moments.layout(0, 0, 1080, 4000);
        assertTrue(hasText(moments, "今晚不醉不归"));

        // For a stranger iv_exchange leads to adding a friend, while for a friend the same button
        // opens the chat.
        home.findViewById(R.id.iv_exchange).performClick();
        assertEquals(AddFriendActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendsProfileChatsAndItsMenuBlocksDeletesReports() {
        UserModel friend = Users.signIn("13918370011", "老友");
        Users.signIn("13918370012", "我");
        FriendService friends = NIMClient.getService(FriendService.class);
        // DIRECT_ADD makes the friendship at once, with no verification step, so the profile opens
        // on a friend.
        friends.addFriend(new AddFriendData(friend.getChatObjectId(), VerifyType.DIRECT_ADD, ""));

        MyUserHomeActivity home = open(friend);
        home.findViewById(R.id.iv_exchange).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        // The right-hand button of the title bar opens the user settings menu.
        home.findViewById(R.id.view_title).findViewById(R.id.rl_right).performClick();
        Intent menu = shadowOf(home).getNextStartedActivity();
        UserInfoSettingActivity info = Robolectric.buildActivity(UserInfoSettingActivity.class, menu).setup().get();
        // The remove-friend row becomes visible only once the friendship is known, so the later
        // steps wait for it.
        Users.idleUntil(() -> info.findViewById(R.id.rl_remove_friend).getVisibility() == View.VISIBLE);

        info.findViewById(R.id.view_black_list).performClick();
        // The block is checked through the IM service rather than through the screen.
        Users.idleUntil(() -> friends.isInBlackList(friend.getChatObjectId()));
        info.findViewById(R.id.rl_remove_friend).performClick();
        // Removing a friend needs the confirm button of the dialog it opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Users.idleUntil(() -> !friends.isMyFriend(friend.getChatObjectId()));
        // Drains the main looper after the removal so the report tap is handled on a settled
        // screen.
        ShadowLooper.idleMainLooper();
        info.findViewById(R.id.rl_complaint).performClick();
        ShadowLooper.idleMainLooper();
        Intent report = shadowOf(info).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report targets the friend's chat object id, not the numeric user id.
        assertEquals(friend.getChatObjectId(), report.getStringExtra("target_id"));
        // Opening the report leaves the menu screen open.
        assertFalse(info.isFinishing());
    }

    @Test
    public void ownProfileShowsShareAndEdit() {
        Users.signIn("13918370021", "本人");
        // Built with no intent extras, the screen shows the signed-in user's own profile.
        MyUserHomeActivity home = Robolectric.buildActivity(MyUserHomeActivity.class).setup().get();
        assertEquals("我的动态", ((TabLayout) home.findViewById(R.id.tl_tab)).getTabAt(1).getText().toString());
        // Only the own profile is expected to show the 销售分成 line.
        assertTrue(((TextView) home.findViewById(R.id.tv_user_scale)).getText().toString().startsWith("销售分成:"));
        home.findViewById(R.id.tv_edit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(EditUserIntroActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A profile with no moments: pulling up to load more ends the load, and the list stays empty. */
    @Test
    public void pullingUpAnEmptyProfileLoadsNothing() {
        Users.signIn("13918370031", "新来的");
        MyUserHomeActivity home = Robolectric.buildActivity(MyUserHomeActivity.class).setup().get();
        RecyclerView moments = home.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> moments.getAdapter() != null);
        // The list's parent is the layout that handles the pull, so the gesture goes to it rather
        // than to the list.
        View refresh = (View) moments.getParent();
        long t = SystemClock.uptimeMillis();
        // A drag from y 1000 to y 400 within 100 ms is a 600-pixel pull upwards; with no moments
        // the load ends and the item count stays 0.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1000, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, 400, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(0, moments.getAdapter().getItemCount());
    }

    /**
     * The model rides in the "user" extra, so UserModel has to be a type Intent.putExtra accepts.
     */
    private static MyUserHomeActivity open(UserModel user) {
        Intent intent = new Intent();
        intent.putExtra("user", user);
        return Robolectric.buildActivity(MyUserHomeActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search: a TextView matches if its text contains the string, and a ViewGroup
     * matches if any descendant does; any other view never matches.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

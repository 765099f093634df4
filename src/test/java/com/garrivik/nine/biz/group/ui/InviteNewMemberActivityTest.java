/*
 * Creates a team chat from a picked friend. Two users with avatars are set up in turn; the first
 * one's profile is saved to the local UserDao and added as a direct friend, and
 * InviteNewMemberActivity then lists that friend. Selecting the row and confirming finishes the
 * screen and starts ChatActivity for a team session, and the IM TeamService is asked for that team
 * to check its name and member count. withAvatar is shared with JoinGroupActivityTest.
 */
package com.garrivik.nine.biz.group.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.local.dao.UserDao_MembersInjector;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A private group made from a picked friend opens its group chat; both are members. */
@RunWith(RobolectricTestRunner.class)
public class InviteNewMemberActivityTest extends AppTest {

    @Test
    public void groupCreatedFromAFriendOpensItsChat() {
        UserModel bob = withAvatar("13915225001", "乙");
        // Set up second, so this user is the one acting for the rest of the test.
        withAvatar("13915225002", "甲");
        // 对方的资料已在本地缓存（看过他的主页时存下）
        UserDao users = new UserDao();
        // The DAO is created outside the app's object graph, so its members are injected by hand
        // with a DatabaseHelper for "langyabang.db".
        UserDao_MembersInjector.create(() -> new DatabaseHelper(RuntimeEnvironment.getApplication(), "langyabang.db")).injectMembers(users);
        users.saveUser(bob, false);
        // VerifyType.DIRECT_ADD adds the friend without a verification step, so the invite list
        // can show the friend at once.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(bob.getChatObjectId(), VerifyType.DIRECT_ADD, ""));
        InviteNewMemberActivity invite = Robolectric.buildActivity(InviteNewMemberActivity.class).setup().get();
        RecyclerView list = invite.findViewById(R.id.rv_friend);
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select).performClick();
        // rl_right is looked up inside title_bar, so that bar's confirm is clicked rather than
        // another view with the same id.
        invite.findViewById(R.id.title_bar).findViewById(R.id.rl_right).performClick();
        Users.idleUntil(invite::isFinishing);

        Intent chat = shadowOf(invite).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(SessionTypeEnum.Team, chat.getSerializableExtra("session_type"));
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(chat.getStringExtra("chat_object_id"));
        assertEquals("多人聊天讨论组", team.getName());
        // Two members: the creator and the picked friend.
        assertEquals(2, team.getMemberCount());
    }

    /** A signed-in user with an avatar, as the registration screens make one (the group icon is made of avatars). */
    public static UserModel withAvatar(String phone, String nick) {
        // Signs in first so updateUserInfo below changes this user's profile.
        Users.signIn(phone, nick);
        Map<String, String> params = new HashMap<>();
        // The URL is built from the nine.host system property and the phone, so each user gets a
        // distinct image path.
        params.put("user_avatar", "http://" + System.getProperty("nine.host") + "/img/" + phone + ".png");
        DaggerComponentData.create().userService().updateUserInfo(params).toBlocking().first();
        // The second sign-in supplies the returned model, read after the avatar was set.
        return Users.signIn(phone, nick);
    }
}

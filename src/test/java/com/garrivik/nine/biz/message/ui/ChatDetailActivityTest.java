/*
 * Drives the group chat details screen end to end under Robolectric. Each test signs in accounts
 * through Users, creates an advanced team with NIM's TeamService, then opens ChatDetailActivity
 * with the team id and session type as extras. Child screens (rename, invite, remove) are built
 * from the intent the details screen started. After they finish, their result is fed back with
 * receiveResult so the details screen refreshes. Every check polls with Users.idleUntil because
 * the member count, name and quit button fill in asynchronously.
 */
package com.garrivik.nine.biz.message.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.Clicks;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrivik.nine.biz.group.ui.InviteNewMemberActivity;
import com.garrivik.nine.biz.group.ui.InviteNewMemberActivityTest;
import com.garrivik.nine.biz.group.ui.RemoveGroupMemberActivity;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.local.dao.UserDao_MembersInjector;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group's chat details show its members and name; the owner renames it. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailActivityTest extends AppTest {

    @Test
    public void ownerRenamesTheGroupFromItsDetails() {
        // Bob is only a member. The last account signed in before createTeam is the one that
        // creates the team, and the test acts as that owner.
        UserModel bob = Users.signIn("13915224001", "乙");
        Users.signIn("13915224002", "甲");
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "多人聊天讨论组");
        // syncRequest blocks until the team exists, so its id is ready for the intent. The member
        // list holds bob alone, so counting the creator the team has 2 people.
        String teamId = NIMClient.syncRequest(NIMClient.getService(TeamService.class)
                .createTeam(fields, TeamTypeEnum.Advanced, null, Collections.singletonList(bob.getChatObjectId())))
                .data.getTeam().getId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class);
        // The session type marks the id as a team rather than a single contact, so the screen
        // shows group details.
        intent.putExtra("chat_object_id", teamId);
        intent.putExtra("session_type", SessionTypeEnum.Team);
        ChatDetailActivity detail = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        TextView members = detail.findViewById(R.id.tv_group_member_num);
        TextView name = detail.findViewById(R.id.tv_group_name);
        // The label reads 共2人 (two in total: the creator plus bob) once members load. The name is
        // checked only after this wait.
        Users.idleUntil(() -> "共2人".equals(members.getText().toString()));
        assertEquals("多人聊天讨论组", name.getText().toString());

        detail.findViewById(R.id.rl_group_name).performClick();
        // The started intent serves twice: it builds the rename screen, and it is the request
        // matched later in receiveResult.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        EditGroupNameActivity editing = Robolectric.buildActivity(EditGroupNameActivity.class, edit).setup().get();
        ((EditText) editing.findViewById(R.id.et_group_name)).setText("周末酒局");
        // The title bar's right button saves; the editor finishing is the sign that the rename
        // completed.
        editing.findViewById(R.id.title_bar).findViewById(R.id.rl_right).performClick();
        Users.idleUntil(editing::isFinishing);

        // Robolectric does not pass one activity's result to another, so it is delivered by hand.
        // Only after this does the details screen show the new name.
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, new Intent());
        Users.idleUntil(() -> "周末酒局".equals(name.getText().toString()));
    }

    /** The owner invites a friend and removes him again (the group icon is rebuilt each time); a member quits; the owner dismisses. */
    @Test
    public void ownerInvitesRemovesAndDismisses() {
        // The third account signed in creates the team below, so it is the owner that invites and
        // removes.
        UserModel bob = InviteNewMemberActivityTest.withAvatar("13915224101", "乙");
        UserModel carol = InviteNewMemberActivityTest.withAvatar("13915224102", "丙");
        InviteNewMemberActivityTest.withAvatar("13915224103", "甲");
        UserDao users = new UserDao();
        // The DAO is injected by hand with a helper on langyabang.db so carol is stored locally.
        // Together with the direct friend add, this lets her be offered on the invite screen.
        UserDao_MembersInjector.create(() -> new DatabaseHelper(RuntimeEnvironment.getApplication(), "langyabang.db")).injectMembers(users);
        users.saveUser(carol, false);
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(carol.getChatObjectId(), VerifyType.DIRECT_ADD, ""));
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "多人聊天讨论组");
        String teamId = NIMClient.syncRequest(NIMClient.getService(TeamService.class)
                .createTeam(fields, TeamTypeEnum.Advanced, null, Collections.singletonList(bob.getChatObjectId()))).data.getTeam().getId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class);
        intent.putExtra("chat_object_id", teamId);
        intent.putExtra("session_type", SessionTypeEnum.Team);
        ChatDetailActivity detail = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        TextView members = detail.findViewById(R.id.tv_group_member_num);
        Users.idleUntil(() -> "共2人".equals(members.getText().toString()));

        // Tile -1 opens the invite screen. Carol is picked, the right title button confirms, and
        // the returned result raises the count from 2 to 3.
        Intent inviting = tile(detail, "-1");
        InviteNewMemberActivity invite = Robolectric.buildActivity(InviteNewMemberActivity.class, inviting).setup().get();
        pick(invite.findViewById(R.id.rv_friend), carol);
        invite.findViewById(R.id.title_bar).findViewById(R.id.rl_right).performClick();
        Users.idleUntil(invite::isFinishing);
        shadowOf(detail).receiveResult(inviting, Activity.RESULT_OK, new Intent());
        Users.idleUntil(() -> "共3人".equals(members.getText().toString()));
        // The team is read back so the rebuilt group icon can be checked as a remote URL.
        String icon = NIMClient.getService(TeamService.class).queryTeamBlock(teamId).getIcon();
        assertTrue(icon.startsWith("http"));

        // Tile -2 opens the remove screen; removing carol takes the count from 3 back to 2.
        Intent removing = tile(detail, "-2");
        RemoveGroupMemberActivity remove = Robolectric.buildActivity(RemoveGroupMemberActivity.class, removing).setup().get();
        pick(remove.findViewById(R.id.rv_group_member), carol);
        remove.findViewById(R.id.title_bar).findViewById(R.id.rl_right).performClick();
        Users.idleUntil(remove::isFinishing);
        shadowOf(detail).receiveResult(removing, Activity.RESULT_OK, new Intent());
        Users.idleUntil(() -> "共2人".equals(members.getText().toString()));

        // 成员退出（群头像重做），群主解散
        Users.signIn("13915224101", "乙");
        // Bob, now signed in, opens the same intent. For a member the quit label reads 删除并退出
        // (delete and quit); for the owner below it reads 解散群 (dismiss group).
        ChatDetailActivity quitting = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        Users.idleUntil(() -> "删除并退出".equals(((TextView) quitting.findViewById(R.id.tv_quit_group)).getText().toString()));
        quitting.findViewById(R.id.tv_quit_group).performClick();
        // The quit needs confirming in a dialog before it is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Users.idleUntil(quitting::isFinishing);
        // After quitting, the team is no longer found for bob.
        assertNull(NIMClient.getService(TeamService.class).queryTeamBlock(teamId));
        // Clicks are re-enabled before the next screen is tapped.
        Clicks.reenable();

        Users.signIn("13915224103", "甲");
        // The owner reopens the same details. Confirming 解散群 dismisses the team, so the lookup
        // returns null.
        ChatDetailActivity owner = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        Users.idleUntil(() -> "解散群".equals(((TextView) owner.findViewById(R.id.tv_quit_group)).getText().toString()));
        owner.findViewById(R.id.tv_quit_group).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Users.idleUntil(owner::isFinishing);
        assertNull(NIMClient.getService(TeamService.class).queryTeamBlock(teamId));
    }

    /** Taps the member grid's add ("-1") or remove ("-2") tile; returns the screen it opens. */
    private static Intent tile(ChatDetailActivity detail, String kind) {
        // Running pending main-thread work first lets the grid's adapter receive its items before
        // polling starts.
        ShadowLooper.idleMainLooper();
        GridView grid = detail.findViewById(R.id.gv_group_member);
        // Each poll clicks every item whose chat object id equals kind, then checks whether a
        // start was recorded. peekNextStartedActivity leaves the intent in place, so the get below
        // returns it and consumes it.
        Users.idleUntil(() -> {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                // Items are UserModel; the two action tiles differ from members only by the ids -1
                // and -2. getView with a null convertView builds a fresh view, and its click
                // handler is triggered.
                if (kind.equals(((UserModel) grid.getAdapter().getItem(i)).getChatObjectId())) grid.getAdapter().getView(i, null, grid).performClick();
            }
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        return shadowOf(detail).getNextStartedActivity();
    }

    /**
     * Ticks the select box of the row for user in a BaseQuickAdapter list, matching by chat object
     * id rather than by object identity.
     */
    private static void pick(RecyclerView list, UserModel user) {
        List<UserModel> data = ((BaseQuickAdapter<UserModel, ?>) list.getAdapter()).getData();
        // Waiting until the user is in the adapter's data also makes sure the scan below stops
        // inside the list.
        Users.idleUntil(() -> data.stream().anyMatch(u -> user.getChatObjectId().equals(u.getChatObjectId())));
        // Linear search for the first matching position; if the id appears more than once, the
        // earliest one wins.
        int at = 0;
        while (!user.getChatObjectId().equals(data.get(at).getChatObjectId())) at++;
        final int position = at;
        // A view holder exists only once the row is laid out, so the click waits for it.
        Users.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_select).performClick();
    }
}

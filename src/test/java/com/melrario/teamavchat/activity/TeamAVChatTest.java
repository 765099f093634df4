package com.melrario.teamavchat.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.match.bean.RoomBean;
import com.garrivik.nine.biz.match.ui.MatchRoomActivity;
import com.garrivik.nine.biz.message.ui.ChatForwardActivity;
import com.garrivik.nine.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 34: a video drinking room from the room screen: join (a new room when none is open), invite, the wheel, close. */
@RunWith(RobolectricTestRunner.class)
public class TeamAVChatTest extends AppTest {

    @Test
    public void joinInviteWheelAndClose() {
        Users.signIn("13917340001", "开酒局的人");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        SPUtils.put("drink_code", "6901234567002");
        SPUtils.put("drink_name", "胡同IPA");
        Activity room = Start.open(new Intent(RuntimeEnvironment.getApplication(), MatchRoomActivity.class));
        RecyclerView rooms = room.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> rooms.getAdapter().getItemCount() == 0);

        // No open room: the app creates one and hosts it.
        room.findViewById(R.id.join).performClick();
        Intent[] next = new Intent[1];
        Users.idleUntil(() -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        Activity chat = Start.open(next[0]);
        assertTrue(chat instanceof TeamAVChatActivity);
        // The server now lists the room with its host (room/update.html join, then room/list.html).
        room.findViewById(R.id.change).performClick();
        Users.idleUntil(() -> rooms.getAdapter().getItemCount() == 1);
        RoomBean bean = roomsOf(rooms).get(0);
        // The server knows the room by the call channel the app joined (its name comes with the channel id).
        assertEquals(((TeamAVChatActivity) chat).roomName, bean.getRoom_cname());

        chat.findViewById(R.id.tv_invite).performClick();
        Intent invite = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatForwardActivity.class.getName(), invite.getComponent().getClassName());
        assertTrue(invite.hasExtra("message"));
        Activity forward = Start.open(invite);
        assertTrue(!forward.isFinishing());

        chat.findViewById(R.id.iv_game_turn).performClick();
        assertEquals("至少要3个人才能玩大转盘游戏", ShadowToast.getTextOfLatestToast());

        chat.findViewById(R.id.tv_close).performClick();
        assertTrue(chat.isFinishing());
        // The quit (room/update.html) and the list run side by side: refresh until the list has it.
        Users.idleUntil(() -> {
            ShadowLooper.idleMainLooper();
            room.findViewById(R.id.change).performClick();
            return rooms.getAdapter().getItemCount() == 0;
        });
    }

    /**
     * Two more users' random joins land in the first user's call room: the server lists all three in
     * it, the host sees their tiles, and the wheel's 准备 asks the server for the game (room/game.html).
     */
    @Test
    public void othersJoinTheOpenRoomAndTheWheelStarts() {
        Users.signIn("13917340002", "房主");
        TeamAVChatActivity host = (TeamAVChatActivity) joinFromRoomScreen(0);
        Users.signIn("13917340003", "来喝一杯");
        TeamAVChatActivity guest = (TeamAVChatActivity) joinFromRoomScreen(1);
        Users.signIn("13917340004", "第三位");
        Activity third = joinFromRoomScreen(1);
        assertEquals(host.roomName, guest.roomName);
        assertTrue(!guest.isFinishing());
        Activity room = Start.open(new Intent(RuntimeEnvironment.getApplication(), MatchRoomActivity.class));
        RecyclerView rooms = room.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> {
            ShadowLooper.idleMainLooper();
            room.findViewById(R.id.change).performClick();
            return rooms.getAdapter().getItemCount() == 1 && roomsOf(rooms).get(0).getUser_num() == 3;
        });
        assertEquals(host.roomName, roomsOf(rooms).get(0).getRoom_cname());

        RecyclerView tiles = host.findViewById(R.id.recycler_view);
        Users.idleUntil(() -> tiles.getAdapter().getItemCount() >= 3);
        host.findViewById(R.id.iv_game_turn).performClick();
        TextView ready = button(host.findViewById(R.id.view_prepare), "准备");
        ShadowLooper.idleMainLooper();
        ready.performClick();
        Users.idleUntil(() -> "开始".contentEquals(ready.getText()));

        // Each leaves under their own account; the room closes with the last one.
        String[][] who = {{"13917340004", "第三位"}, {"13917340003", "来喝一杯"}, {"13917340002", "房主"}};
        Activity[] screens = {third, guest, host};
        for (int i = 0; i < 3; i++) {
            Users.signIn(who[i][0], who[i][1]);
            ShadowLooper.idleMainLooper();
            screens[i].findViewById(R.id.tv_close).performClick();
            int left = 2 - i;
            Users.idleUntil(() -> {
                ShadowLooper.idleMainLooper();
                room.findViewById(R.id.change).performClick();
                return left == 0 ? rooms.getAdapter().getItemCount() == 0
                        : rooms.getAdapter().getItemCount() == 1 && roomsOf(rooms).get(0).getUser_num() == left;
            });
        }
    }

    private static TextView button(View panel, String text) {
        ArrayList<View> found = new ArrayList<>();
        panel.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (text.contentEquals(((TextView) v).getText())) return (TextView) v;
        throw new AssertionError("no button " + text);
    }

    /** Opens the room screen once it lists the given number of open rooms and taps join. */
    private static Activity joinFromRoomScreen(int openRooms) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        SPUtils.put("drink_code", "6901234567002");
        SPUtils.put("drink_name", "胡同IPA");
        Activity room = Start.open(new Intent(RuntimeEnvironment.getApplication(), MatchRoomActivity.class));
        RecyclerView rooms = room.findViewById(R.id.recyclerview);
        Users.idleUntil(() -> {
            ShadowLooper.idleMainLooper();
            room.findViewById(R.id.change).performClick();
            return rooms.getAdapter().getItemCount() == openRooms;
        });
        ShadowLooper.idleMainLooper();
        room.findViewById(R.id.join).performClick();
        Intent[] next = new Intent[1];
        Users.idleUntil(() -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        return Start.open(next[0]);
    }

    @SuppressWarnings("unchecked")
    private static List<RoomBean> roomsOf(RecyclerView rooms) {
        return ((BaseQuickAdapter<RoomBean, ?>) rooms.getAdapter()).getData();
    }
}

package com.melrario.teamavchat.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.match.bean.RoomBean;
import com.garrivik.nine.biz.match.ui.MatchRoomActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.biz.message.ui.ChatForwardActivity;
import com.garrivik.nine.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrario.model.MultiVChatGame;
import com.melrario.teamavchat.adapter.TeamAVChatAdapter;
import com.melrario.teamavchat.module.SimpleAVChatStateObserver;
import com.melrario.teamavchat.module.TeamAVChatItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ServerApi;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A video drinking room from the room screen: join (a new room when none is open), invite, the wheel, close. */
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
     * it and the host sees their tiles.
     */
    @Test
    public void othersJoinTheOpenRoom() {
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

    /**
     * The luck wheel from the room screen: two other players join the user's call on their own phones,
     * the user asks for the game (room/game.html) and gets ready, the others' 准备 come through the IM
     * server, and when all are ready the wheel turns and stops on the loser the game drew.
     */
    @Test
    public void theOthersGetReadyAndTheWheelTurns() {
        String[] others = {Users.signIn("13917340005", "一起转").getChatObjectId(), Users.signIn("13917340006", "也来转").getChatObjectId()};
        UserModel me = Users.signIn("13917340007", "转盘房主");
        TeamAVChatActivity host = (TeamAVChatActivity) joinFromRoomScreen(0);
        for (String other : others) joinOnTheirPhone(other, host.roomName); // 另两位在自己的手机上进同一个通话房间
        NIMClient.getService(AuthService.class).login(new LoginInfo(me.getChatObjectId(), me.getUser_password()));
        RecyclerView tiles = host.findViewById(R.id.recycler_view);
        Users.idleUntil(() -> tiles.getChildCount() == 3);

        List<MultiVChatGame> heard = new ArrayList<>();
        Observer<CustomNotification> ear = n -> heard.add(MultiVChatGame.parse(n.getContent()));
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(ear, true);
        host.findViewById(R.id.iv_game_turn).performClick();
        TextView action = button(host.findViewById(R.id.view_prepare), "准备");
        action.performClick();
        Users.idleUntil(() -> "开始".contentEquals(action.getText()) && shown(tiles, R.id.ready) == 1);
        // 房主发给每位受邀者（含自己）的开始通知带着这局的 id
        String game = heard(heard, "start").getRoom_game_turn_id();
        for (String other : others) {
            ServerApi.sendAttachMsg(other, me.getChatObjectId(), String.format("{\"room_game_name\":\"%s\",\"room_game_turn_id\":\"%s\","
                    + "\"room_game_turn_type\":\"prepare\",\"room_game_turn_prepare_userid\":\"%s\"}", host.roomName, game, other));
        }
        Users.idleUntil(() -> shown(tiles, R.id.ready) == 3);

        // All invitees ready: the wheel starts half a second later, after the 3-2-1 overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Users.idleUntil(() -> shown(tiles, R.id.black) > 0);
        Users.idleUntil(() -> has(host.findViewById(R.id.view_prepare), "游戏结束"));
        String loser = heard(heard, "turn").getRoom_game_turn_loser_userid();
        assertEquals(1, shown(tiles, R.id.result));
        List<TeamAVChatItem> seats = ((TeamAVChatAdapter) tiles.getAdapter()).getData();
        int at = 0;
        while (!loser.equals(seats.get(at).account)) at++;
        assertEquals(View.VISIBLE, tiles.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.result).getVisibility());

        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(ear, false);
        host.findViewById(R.id.tv_close).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The others don't get ready within the 10 s countdown: the game ends, telling that three players are needed. */
    @Test
    public void theCountdownEndsAGameTooFewGotReadyFor() {
        String[] others = {Users.signIn("13917340011", "不准备").getChatObjectId(), Users.signIn("13917340012", "也不准备").getChatObjectId()};
        UserModel me = Users.signIn("13917340013", "等人的房主");
        TeamAVChatActivity host = (TeamAVChatActivity) joinFromRoomScreen(0);
        for (String other : others) joinOnTheirPhone(other, host.roomName);
        NIMClient.getService(AuthService.class).login(new LoginInfo(me.getChatObjectId(), me.getUser_password()));
        RecyclerView tiles = host.findViewById(R.id.recycler_view);
        Users.idleUntil(() -> tiles.getChildCount() == 3);

        host.findViewById(R.id.iv_game_turn).performClick();
        button(host.findViewById(R.id.view_prepare), "准备").performClick();
        Users.idleUntil(() -> shown(tiles, R.id.ready) == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("游戏人数不足3人", ShadowToast.getTextOfLatestToast());

        host.findViewById(R.id.tv_close).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The wheel as a player who did not start it sees it: another user opened the room and starts the
     * game on their phone, the user gets ready, the starter relays who is ready and then the turn, and
     * the wheel stops on the loser the starter drew.
     */
    @Test
    public void aGuestGetsReadyAndSeesTheWheelStop() {
        String third = Users.signIn("13917340008", "第三位玩家").getChatObjectId();
        guestPlays(third, "13917340009", "开局的人", "13917340010", "没开局的人", third, tiles -> {
            List<TeamAVChatItem> seats = ((TeamAVChatAdapter) tiles.getAdapter()).getData();
            assertEquals(View.VISIBLE, tiles.findViewHolderForAdapterPosition(seats.indexOf(seats.stream()
                    .filter(s -> third.equals(s.account)).findFirst().get())).itemView.findViewById(R.id.result).getVisibility());
        });
    }

    /** The starter's turn names a loser who is no longer at the table: the wheel still stops and the game ends. */
    @Test
    public void aTurnWhoseLoserIsGoneStillEnds() {
        String gone = Users.signIn("13917340017", "已离开").getChatObjectId();
        String third = Users.signIn("13917340014", "第三位").getChatObjectId();
        guestPlays(third, "13917340015", "开局者", "13917340016", "留下的人", gone, tiles -> { });
    }

    /**
     * The owner opens a room on their phone and the third player joins it there; the user joins from the
     * room screen. The owner starts the game, everyone gets ready and the turn names the loser; the wheel
     * stops with one result tile, which {@code stopped} looks at further. Then both leave.
     */
    private static void guestPlays(String third, String ownerPhone, String ownerNick, String mePhone, String meNick,
                                   String loser, Consumer<RecyclerView> stopped) {
        String owner = Users.signIn(ownerPhone, ownerNick).getChatObjectId();
        // 开局人在自己的手机上开房：云信建房、入房，再向后台登记（room/update.html join）
        AVChatManager.getInstance().createRoom("wheel" + owner, null, new AVChatCallback<AVChatChannelInfo>() {
            public void onSuccess(AVChatChannelInfo info) { }
            public void onFailed(int code) { }
            public void onException(Throwable e) { }
        });
        String cid = String.valueOf(joinOnTheirPhone(owner, "wheel" + owner));
        MatchService server = DaggerComponentData.create().matchService();
        server.updateRoom(cid, "join").toBlocking().first();
        joinOnTheirPhone(third, "wheel" + owner);
        String me = Users.signIn(mePhone, meNick).getChatObjectId();
        TeamAVChatActivity guest = (TeamAVChatActivity) joinFromRoomScreen(1);
        RecyclerView tiles = guest.findViewById(R.id.recycler_view);
        Users.idleUntil(() -> tiles.getChildCount() == 3);

        String game = "{\"room_game_name\":\"wheel" + owner + "\",\"room_game_turn_id\":\"g1\",\"room_game_turn_type\":";
        ServerApi.sendAttachMsg(owner, me, game + "\"start\"}");
        Users.idleUntil(() -> shown(tiles, R.id.ready) == 1); // 开局人已准备
        button(guest.findViewById(R.id.view_prepare), "准备").performClick();
        for (String ready : new String[]{me, third}) { // 开局人把每位的准备转告给所有受邀者
            ServerApi.sendAttachMsg(owner, me, game + "\"prepare\",\"room_game_turn_prepare_userid\":\"" + ready + "\"}");
        }
        Users.idleUntil(() -> shown(tiles, R.id.ready) == 3);

        ServerApi.sendAttachMsg(owner, me, game + "\"turn\",\"room_game_turn_loser_userid\":\"" + loser
                + "\",\"room_game_turn_loser_result_type\":\"4\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the 3-2-1 overlay opens 50 ms later
        Users.idleUntil(() -> shown(tiles, R.id.black) > 0);
        Users.idleUntil(() -> has(guest.findViewById(R.id.view_prepare), "游戏结束"));
        assertEquals(1, shown(tiles, R.id.result));
        stopped.accept(tiles);

        // Both leave, so the server lists no room for the next test.
        guest.findViewById(R.id.tv_close).performClick();
        Users.idleUntil(() -> server.roomList(new HashMap<>()).toBlocking().first().getData().get(0).getUser_num() == 1);
        Users.signIn(ownerPhone, ownerNick);
        server.updateRoom(cid, "quit").toBlocking().first();
    }

    /** Another account's phone joins the call room under that account; returns the channel id. */
    private static long joinOnTheirPhone(String account, String roomName) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "pw"));
        AVChatManager.getInstance().observeAVChatState(new SimpleAVChatStateObserver(), true);
        long[] cid = {0};
        AVChatManager.getInstance().joinRoom2(roomName, AVChatType.VIDEO, new AVChatCallback<AVChatData>() {
            public void onSuccess(AVChatData data) { cid[0] = data.getChatId(); }
            public void onFailed(int code) { throw new AssertionError(code); }
            public void onException(Throwable e) { throw new AssertionError(e); }
        });
        Users.idleUntil(() -> cid[0] != 0);
        return cid[0];
    }

    private static MultiVChatGame heard(List<MultiVChatGame> heard, String type) {
        return heard.stream().filter(g -> type.equals(g.getRoom_game_turn_type())).findFirst().get();
    }

    /** How many tiles show the given overlay. */
    private static int shown(RecyclerView tiles, int overlay) {
        int n = 0;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (tiles.getChildAt(i).findViewById(overlay).getVisibility() == View.VISIBLE) n++;
        }
        return n;
    }

    private static boolean has(View panel, String text) {
        ArrayList<View> found = new ArrayList<>();
        panel.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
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

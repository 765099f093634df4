/*
 * Runs a full random 1:1 match against the live match socket at the "nine.host" system property. A
 * raw WebSocketClient signs in as the waiting user and queues first. The app, signed in as the
 * seeker, then goes from the main screen through the room, rule and rule-detail screens to the
 * seek screen. The server pairs the two and the app opens the call screen. The test switches the
 * signed-in account to the waiting user to open the ringing screen and accept. Hanging up on one
 * side must finish both screens.
 */
package com.garrivik.nine.biz.match.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.SPUtils;
import com.melrario.activity.AVChatActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Random 1:1 match over the match socket, from the room screen to the video call and its end. */
@RunWith(RobolectricTestRunner.class)
public class MatchFriendTest extends AppTest {

    @Test
    public void twoWaitingUsersArePairedAndTheirCallRingsConnectsAndHangsUp() throws Exception {
        // The last signIn leaves the seeker as the active account; the first only provides the
        // waiting user's id and password for the socket.
        UserModel other = Users.signIn("13917330001", "等酒的人");
        UserModel me = Users.signIn("13917330002", "找酒的人");
        // The other user waits on the socket first, speaking the app's protocol.
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        WebSocketClient peer = new WebSocketClient(new URI("ws://" + System.getProperty("nine.host"))) {
            public void onOpen(ServerHandshake h) { }
            public void onMessage(String m) { got.add(m); }
            public void onClose(int c, String r, boolean remote) { }
            public void onError(Exception e) { }
        };
        assertTrue(peer.connectBlocking(10, TimeUnit.SECONDS));
        // The match request is hand-built JSON carrying the waiting user's credentials; a field
        // missing here would change how the server queues this user.
        peer.send("{\"type\":\"match\",\"user_id\":\"" + other.getUser_id() + "\",\"user_password\":\""
                + other.getUser_password() + "\",\"drink_code\":\"\",\"need_drink\":\"0\",\"need_sex\":\"0\",\"meet_list\":\"\"}");
        // The server answers in order, first "online" and then "wait"; poll returns null after 10
        // s, which throws here instead of hanging.
        assertTrue(got.poll(10, TimeUnit.SECONDS).contains("online"));
        assertTrue(got.poll(10, TimeUnit.SECONDS).contains("wait"));

        // The host plays no sound: the looping match music gets a plain one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A current drink code and name are stored in SPUtils first, so that 1v1 opens the rule
        // screen and not the scanner.
        SPUtils.put("drink_code", "6900000000017");
        SPUtils.put("drink_name", "青岛啤酒");
        // 主页的“酒局”进房间页
        Activity main = Start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tv_match_room).performClick();
        Activity room = Start.open(shadowOf(main).getNextStartedActivity());
        assertTrue(room instanceof MatchRoomActivity);
        room.findViewById(R.id.one_v_one).performClick();
        // The rule screen is kept as a controller so that it can be paused and resumed after the
        // detail screen closes.
        ActivityController<MatchFriendRuleActivity> ruleScreen = Robolectric.buildActivity(MatchFriendRuleActivity.class,
                shadowOf(room).getNextStartedActivity()).setup();
        Activity rule = ruleScreen.get();
        // The rule: same drink or all, opposite sex or all.
        rule.findViewById(R.id.tv_rule).performClick();
        Activity detail = Start.open(shadowOf(rule).getNextStartedActivity());
        // tv_right inside each row picks that row's second choice, which the label assertion below
        // reads as "全部酒类 / 全部".
        detail.findViewById(R.id.view_wine_kind).findViewById(R.id.tv_right).performClick();
        detail.findViewById(R.id.view_gender).findViewById(R.id.tv_right).performClick();
        detail.findViewById(R.id.tv_confirm).performClick();
        assertTrue(detail.isFinishing());
        ShadowLooper.idleMainLooper();
        // The pause and resume cycle refreshes tv_rule with the rule saved by the detail screen.
        ruleScreen.pause().resume();
        assertEquals("全部酒类 / 全部", ((TextView) rule.findViewById(R.id.tv_rule)).getText().toString());

        rule.findViewById(R.id.tv_start_match).performClick();
        Activity seek = Start.open(shadowOf(rule).getNextStartedActivity());
        TextView count = seek.findViewById(R.id.tv_match_count);
        // The count text appears only after the socket has said "online", so matching has begun.
        Users.idleUntil(() -> count.getText().toString().contains("人正在找人约酒"));
        // Three seconds after "online" the app asks to be matched; the server pairs it with the waiting user.
        Intent call = waitForStarted(seek);
        assertEquals(AVChatActivity.class.getName(), call.getComponent().getClassName());
        Activity chat = Start.open(call);
        assertEquals("等酒的人", ((TextView) chat.findViewById(R.id.view_nickname)).getText().toString());
        assertEquals("正在呼叫…", text(chat, R.id.tv_state));
        // Once the call screen is open, the waiting peer receives "wait_call"; the peer is then
        // closed so the app's own session takes the call.
        assertTrue(got.poll(10, TimeUnit.SECONDS).contains("wait_call"));
        peer.close();

        // The call rings on the waiting user's phone (signed in there), which accepts; both show connected.
        Intent ring = waitForStarted(seek);
        // The ringing screen is opened while signed in as the waiting user, so it behaves as that
        // phone would.
        Users.signIn("13917330001", "等酒的人");
        Activity callee = Start.open(ring);
        assertEquals("找酒的人", text(callee, R.id.view_nickname));
        callee.findViewById(R.id.tv_accept).performClick();
        Users.idleUntil(() -> "视频通话中".equals(text(chat, R.id.tv_state)) && "视频通话中".equals(text(callee, R.id.tv_state)));
        // 挂断 on one side ends the call on both.
        callee.findViewById(R.id.tv_hangup).performClick();
        Users.idleUntil(chat::isFinishing);
        assertTrue(callee.isFinishing());
        assertEquals("对方已挂断", ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Steps the fake clock in 500 ms slices until the application queue holds an intent, which
     * lets timed work such as the delayed match request fire. The one-slot array carries the
     * popped intent out of the lambda.
     */
    private static Intent waitForStarted(Activity from) {
        Intent[] started = new Intent[1];
        Users.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            started[0] = shadowOf(from.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        return started[0];
    }
}

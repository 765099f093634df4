/*
 * Drives the one-to-one chat screen under Robolectric and checks that its video button starts the
 * call activity addressed to the chat partner. The partner signs in first and the caller second.
 * The app's AudioService binder is registered with the shadow application before the chat opens.
 * The intent recorded by the click is then opened itself, so the call screen's nickname can be
 * read.
 */
package com.garrivik.nine.biz.message.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.audio.AudioService;
import com.melrario.activity.AVChatActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The chat's video button opens the 1:1 call screen with the chat partner. */
@RunWith(RobolectricTestRunner.class)
public class ChatVideoCallTest extends AppTest {

    @Test
    public void videoButtonOpensTheCallScreenWithThePartner() {
        // The partner's chat object id is what the chat intent carries, so the title and the call
        // screen's nickname must both come from this account.
        UserModel friend = Users.signIn("13917360001", "视频的酒友");
        Users.signIn("13917360002", "打视频的人");
        // The host binds the app's own AudioService as Android would (Robolectric hands out no binder by itself).
        AudioService audio = Robolectric.buildService(AudioService.class).create().get();
        // Registered before Start.open, so a bind made while the chat starts receives this
        // service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioService.class), audio.onBind(new Intent()));
        Activity chat = Start.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_object_id", friend.getChatObjectId())
                .putExtra("session_type", SessionTypeEnum.P2P));
        TextView title = chat.findViewById(R.id.tv_title);
        // The button is tapped only once the title shows the partner's nickname, so the chat has
        // loaded its partner first; contentEquals compares with the CharSequence as it is.
        Users.idleUntil(() -> "视频的酒友".contentEquals(title.getText()));

        chat.findViewById(R.id.iv_video).performClick();
        // Pops the intent recorded by the click; the assertion below requires it to target
        // AVChatActivity.
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(AVChatActivity.class.getName(), call.getComponent().getClassName());
        // Opening the recorded intent shows whether the call screen takes the partner from its
        // extras, which the nickname assertion checks.
        Activity screen = Start.open(call);
        assertEquals("视频的酒友", ((TextView) screen.findViewById(R.id.view_nickname)).getText().toString());
    }
}

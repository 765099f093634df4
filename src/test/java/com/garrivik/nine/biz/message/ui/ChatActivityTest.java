package com.garrivik.nine.biz.message.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.message.adapter.ConversationListAdapter;
import com.garrivik.nine.biz.message.adapter.MessageListAdapter;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.audio.AudioService;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 22: a text sent in a 1:1 chat shows in the chat and in the other account's recent list. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends AppTest {

    @Test
    public void textSentInChatReachesTheOtherAccountsRecentList() {
        UserModel bob = Users.signIn("13915220001", "乙");
        Users.signIn("13915220002", "甲");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chat_object_id", bob.getChatObjectId());
        intent.putExtra("session_type", SessionTypeEnum.P2P);
        ChatActivity chat = open(intent);
        MessageListAdapter messages = (MessageListAdapter) ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter();
        EditText input = chat.findViewById(R.id.et_message);
        // The screen sends nothing until it has loaded whom it talks to (user/read.html), whose name it then shows.
        ArrayList<View> title = new ArrayList<>();
        Users.idleUntil(() -> {
            chat.getWindow().getDecorView().findViewsWithText(title, "乙", View.FIND_VIEWS_WITH_TEXT);
            return !title.isEmpty();
        });

        input.setText("   ");
        chat.findViewById(R.id.tv_send_text_message).performClick();
        ShadowLooper.idleMainLooper();
        input.setText("晚上好");
        chat.findViewById(R.id.tv_send_text_message).performClick();
        Users.idleUntil(() -> messages.getData().size() == 1);
        assertEquals("晚上好", messages.getData().get(0).getText());

        Users.signIn("13915220001", "乙");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_message).performClick();
        ShadowLooper.idleMainLooper();
        ConversationListAdapter recent = (ConversationListAdapter) ((RecyclerView) main.findViewById(R.id.rv_conversation)).getAdapter();
        Users.idleUntil(() -> recent.getData().size() == 1);
        ConversationModle conversation = recent.getData().get(0);
        assertEquals("晚上好", conversation.getLastMessageContent());
        assertEquals(1, conversation.getUnreadNum());
    }

    @Test
    public void placePickedNearTheFixIsSentAsALocation() {
        UserModel bob = Users.signIn("13915220011", "乙");
        Users.signIn("13915220012", "甲");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLocationActivity.class);
        intent.putExtra("chat_object", bob);
        SelectLocationActivity select = Robolectric.buildActivity(SelectLocationActivity.class, intent).setup().get();
        RecyclerView places = select.findViewById(R.id.rv_location);
        Users.idleUntil(() -> places.getAdapter().getItemCount() > 0 && places.findViewHolderForAdapterPosition(0) != null);
        String name = ((TextView) places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
        places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_root).performClick();
        select.findViewById(R.id.title_bar).findViewById(R.id.rl_right).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(select.isFinishing());

        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        IMMessage sent = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId())).get(0);
        assertEquals(bob.getChatObjectId(), recent.getContactId());
        assertTrue(((LocationAttachment) sent.getAttachment()).getAddress().startsWith(name));
    }

    /** Opens a chat as Android would, with its bound AudioService (Robolectric binds services only when told which). */
    static ChatActivity open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioService.class),
                Robolectric.setupService(AudioService.class).onBind(intent));
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }
}

package com.garrivik.nine.biz.message.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.Clicks;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.ChatUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** Job 23: a received text is forwarded to a recent contact picked on the forward screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatForwardActivityTest extends AppTest {

    @Test
    public void textForwardedToARecentContact() {
        UserModel carol = Users.signIn("13915223001", "丙");
        UserModel me = Users.signIn("13915223002", "甲");
        Users.signIn("13915223003", "乙");
        IMMessage sent = ChatUtils.buildTextMessage(me, "晚上九点见");
        ChatUtils.sendMessage(sent);
        Users.signIn("13915223002", "甲");
        ChatUtils.sendMessage(ChatUtils.buildTextMessage(carol, "在吗"));
        IMMessage received = NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(sent.getUuid())).get(0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForwardActivity.class);
        intent.putExtra("message", new MessageModle(received));
        ChatForwardActivity forward = Robolectric.buildActivity(ChatForwardActivity.class, intent).setup().get();
        RecyclerView list = forward.findViewById(R.id.rv_conversation);
        // 头部之后第一行：最近联系的丙
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        Users.idleUntil(() -> { list.findViewHolderForAdapterPosition(1).itemView.performClick(); return ShadowDialog.getLatestDialog() != null; });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        Users.idleUntil(() -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        Clicks.reenable();

        RecentContact latest = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals(carol.getChatObjectId(), latest.getContactId());
        assertEquals("晚上九点见", NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(latest.getRecentMessageId())).get(0).getContent());
    }
}

/*
 * Exercises ChatForwardActivity. Accounts are signed in through Users so the current account holds
 * a message from another account and has a recent conversation with carol. That message is passed
 * as a MessageModle extra, then the forward screen's first conversation row is tapped and
 * confirmed. Success is read first from the 转发成功 (forward succeeded) toast, then from NIM's recent
 * contacts, whose newest entry must be carol holding the forwarded content. The second test also
 * reaches the forward screen through the bar share sheet on the main map.
 */
package com.garrivik.nine.biz.message.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.biz.message.bean.model.BarMessageModle;
import com.garrivik.nine.biz.message.bean.model.ImageMessageModle;
import com.garrivik.nine.Start;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.baidu.mapapi.map.MapView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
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

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A received text is forwarded to a recent contact picked on the forward screen; a received photo is downloaded first. */
@RunWith(RobolectricTestRunner.class)
public class ChatForwardActivityTest extends AppTest {

    @Test
    public void textForwardedToARecentContact() {
        // Three sign-ins: the third account sends to me. Then me signs in again and messages
        // carol, so me has two conversations and carol's is the newest.
        UserModel carol = Users.signIn("13915223001", "丙");
        UserModel me = Users.signIn("13915223002", "甲");
        Users.signIn("13915223003", "乙");
        IMMessage sent = ChatUtils.buildTextMessage(me, "晚上九点见");
        ChatUtils.sendMessage(sent);
        Users.signIn("13915223002", "甲");
        ChatUtils.sendMessage(ChatUtils.buildTextMessage(carol, "在吗"));
        // The copy that me received is looked up by the sent message's uuid.
        IMMessage received = NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(sent.getUuid())).get(0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForwardActivity.class);
        intent.putExtra("message", new MessageModle(received));
        ChatForwardActivity forward = Robolectric.buildActivity(ChatForwardActivity.class, intent).setup().get();
        RecyclerView list = forward.findViewById(R.id.rv_conversation);
        // 头部之后第一行：最近联系的丙
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        // The row is clicked on every poll until a confirm dialog is recorded.
        Users.idleUntil(() -> { list.findViewHolderForAdapterPosition(1).itemView.performClick(); return ShadowDialog.getLatestDialog() != null; });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        Users.idleUntil(() -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        Clicks.reenable();

        // After forwarding, carol's conversation is the newest, and its latest message carries the
        // forwarded text.
        RecentContact latest = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals(carol.getChatObjectId(), latest.getContactId());
        assertEquals("晚上九点见", NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(latest.getRecentMessageId())).get(0).getContent());
    }

    @Test
    public void receivedPhotoAndABarCardFromTheBarsShareSheetAreForwarded() throws Exception {
        UserModel carol = Users.signIn("13915223011", "丙");
        UserModel me = Users.signIn("13915223012", "甲");
        Users.signIn("13915223013", "乙");
        // A small 8x6 JPEG on disk is the photo sent; it is later compared byte for byte.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Sent by the third account to me, so me holds it as a received photo.
        IMMessage sent = ChatUtils.buildImageMessage(me, photo.getPath());
        ChatUtils.sendMessage(sent);
        Users.signIn("13915223012", "甲");
        ChatUtils.sendMessage(ChatUtils.buildTextMessage(carol, "在吗"));
        IMMessage received = NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(sent.getUuid())).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForwardActivity.class);
        intent.putExtra("message", new MessageModle(received));
        forwardToFirstRecent(intent);
        MessageModle photoSent = latest(carol);
        assertEquals(MessageModle.IMAGE, photoSent.getContentType());
        // 收到的图片只有云端地址：转发前先下载到本地图片缓存
        String copy = ((ImageMessageModle) photoSent.getAttachment()).getUrl();
        assertTrue(copy.startsWith(LangYaConstant.IMAGE_CACHE_DIR));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(copy).toPath()));

        // 酒吧卡片：搜索酒吧 -> 酒吧卡 -> 分享 -> 发给朋友
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for map overlays lets the main screen finish loading before search is opened.
        Users.idleUntil(() -> !((MapView) main.findViewById(R.id.map_view)).getMap().getOverlays().isEmpty());
        main.findViewById(R.id.search).performClick();
        Activity search = Start.open(shadowOf(app).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_bar)).setText("胡同里精酿");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView bars = search.findViewById(R.id.rv_bar);
        // Exactly one bar matches the search text, and its row must be laid out before it can be
        // clicked.
        Users.idleUntil(() -> bars.getAdapter().getItemCount() == 1 && bars.getChildAt(0) != null);
        // Advancing the main looper clock by one second lets delayed work run before the row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bars.getChildAt(0).performClick();
        // The clock moves 100 ms per poll until the latest popup holds share_view, which marks the
        // bar card.
        Users.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            PopupWindow card = shadowOf(app).getLatestPopupWindow();
            return card != null && card.getContentView().findViewById(R.id.share_view) != null;
        });
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.share_view).performClick();
        // The share sheet is recognised by its weixin option. The message option is then tapped,
        // which starts the forward screen from the search activity.
        Users.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            PopupWindow share = shadowOf(app).getLatestPopupWindow();
            return share != null && share.getContentView().findViewById(R.id.weixin) != null;
        });
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.message).performClick();
        forwardToFirstRecent(shadowOf(search).getNextStartedActivity());
        MessageModle card = latest(carol);
        assertEquals(MessageModle.BAR, card.getContentType());
        // The card forwarded to carol carries the searched bar's name.
        assertEquals("胡同里精酿", ((BarMessageModle) card.getAttachment()).getName());
    }

    /** Picks the first recent contact on the forward screen and confirms. */
    private static void forwardToFirstRecent(Intent intent) {
        ChatForwardActivity forward = Robolectric.buildActivity(ChatForwardActivity.class, intent).setup().get();
        RecyclerView list = forward.findViewById(R.id.rv_conversation);
        // More than one item means at least one conversation row after the header.
        Users.idleUntil(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(1) != null);
        // Resetting first keeps a dialog from an earlier forward from ending the wait below.
        ShadowDialog.reset();
        Users.idleUntil(() -> { list.findViewHolderForAdapterPosition(1).itemView.performClick(); return ShadowDialog.getLatestDialog() != null; });
        // Resetting toasts stops an earlier 转发成功 toast from satisfying the wait at once.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Users.idleUntil(() -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clicks are re-enabled so the next screen's taps register.
        Clicks.reenable();
    }

    /**
     * Reads the newest recent contact and asserts it is to. Its latest message is then wrapped in
     * a MessageModle for type and attachment checks.
     */
    private static MessageModle latest(UserModel to) {
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals(to.getChatObjectId(), recent.getContactId());
        return new MessageModle(NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId())).get(0));
    }
}

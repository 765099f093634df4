/*
 * Runs the chat screens against the IM SDK and the stub server. Every test signs in several
 * accounts in turn, and the last signIn is the one acting. Chats are opened through open, which
 * binds AudioService first, and tests poll adapters with Users.idleUntil until the expected
 * messages appear. The sender side sends text, location, album media, a drink card, mentions and
 * voice. The recipient is then signed in to check its recent-contact list through MsgService.
 * DeviceMediaRecorder is used only by the voice test, which turns it on through @Config.
 */
package com.garrivik.nine.biz.message.ui;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.garrivik.nine.biz.message.bean.model.AudioMessageModle;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.message.bean.model.WineMessageModle;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.luck.picture.lib.PictureSelectorActivity;
import org.robolectric.shadows.ShadowDialog;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.ui.GroupDetailActivity;
import com.garrivik.nine.biz.group.ui.GroupMemberActivity;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.File;
import java.io.Serializable;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.Start;
import com.garrivik.nine.basic_data.UserStorage;
import com.melrario.MelraRio;
import com.melrario.activity.AVChatActivity;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.garrivik.nine.Clicks;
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

/** A text sent in a 1:1 chat shows in the chat and in the other account's recent list; other kinds of message. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends AppTest {

    @Test
    public void textSentInChatReachesTheOtherAccountsRecentList() {
        // The recipient is signed in first so the account exists; the second signIn makes the
        // sender the active account.
        UserModel bob = Users.signIn("13915220001", "乙");
        Users.signIn("13915220002", "甲");
        ChatActivity chat = open(bob.getChatObjectId(), SessionTypeEnum.P2P);
        MessageListAdapter messages = (MessageListAdapter) ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter();
        EditText input = chat.findViewById(R.id.et_message);
        // Nothing is sent before the peer has loaded, so a send issued earlier would be lost.
        awaitPeer(chat, "乙");

        // A message of blanks must not be sent; the wait below for exactly one message proves it
        // was dropped.
        input.setText("   ");
        chat.findViewById(R.id.tv_send_text_message).performClick();
        ShadowLooper.idleMainLooper();
        input.setText("晚上好");
        chat.findViewById(R.id.tv_send_text_message).performClick();
        Users.idleUntil(() -> messages.getData().size() == 1);
        assertEquals("晚上好", messages.getData().get(0).getText());

        // Switching to the recipient account lets the main screen show that account's recent
        // conversations.
        Users.signIn("13915220001", "乙");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_message).performClick();
        ShadowLooper.idleMainLooper();
        ConversationListAdapter recent = (ConversationListAdapter) ((RecyclerView) main.findViewById(R.id.rv_conversation)).getAdapter();
        Users.idleUntil(() -> recent.getData().size() == 1);
        ConversationModle conversation = recent.getData().get(0);
        assertEquals("晚上好", conversation.getLastMessageContent());
        // The message has not been read on the recipient side, so the unread count is exactly 1.
        assertEquals(1, conversation.getUnreadNum());
    }

    @Test
    public void aReturningUserIsSignedInToImAtStartThenChatsAndIsCalled() throws Exception {
        UserModel bob = Users.signIn("13915220061", "乙");
        // The sender is created through register rather than signIn.
        UserModel me = Users.register("13915220062", "甲");
        // What an earlier run's sign-in left: the stored user. This run's process starts with no IM session.
        Application app = RuntimeEnvironment.getApplication();
        // The process is rebuilt as on a cold start: the user is kept in storage, the IM session
        // is dropped, and Application.onCreate runs again, which must sign in to IM by itself.
        new UserStorage(app).setUser(me);
        NIMClient.getService(AuthService.class).logout();
        app.onCreate();
        // Of the screens Start.run reports, the second must be MainActivity, meaning the stored
        // user skipped the login screens.
        assertTrue(Start.run(2).get(1) instanceof MainActivity);

        ChatActivity chat = open(bob.getChatObjectId(), SessionTypeEnum.P2P);
        MessageListAdapter messages = (MessageListAdapter) ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter();
        awaitPeer(chat, "乙");
        ((EditText) chat.findViewById(R.id.et_message)).setText("又见面了");
        chat.findViewById(R.id.tv_send_text_message).performClick();
        Users.idleUntil(() -> messages.getData().size() == 1);

        // On 乙's phone: the text has arrived, and 乙's call rings 甲.
        NIMClient.getService(AuthService.class).login(new LoginInfo(bob.getChatObjectId(), bob.getUser_password()));
        // The first recent contact is the latest conversation, which must be with the sender.
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals(me.getChatObjectId(), recent.getContactId());
        assertEquals("又见面了", NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId())).get(0).getContent());
        // The recipient starts a video call to the sender; the outgoing screen is opened, and the
        // next intent is the call screen that rings.
        MelraRio.outgoingCall(app, me, AVChatType.VIDEO.getValue(), 0, false);
        Start.open(shadowOf(app).getNextStartedActivity());
        Intent[] ring = new Intent[1];
        Users.idleUntil(() -> (ring[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AVChatActivity.class.getName(), ring[0].getComponent().getClassName());
        // The ringing screen must carry a "chat_id" extra.
        assertTrue(ring[0].hasExtra("chat_id"));
    }

    @Test
    public void placePickedNearTheFixIsSentAsALocation() {
        UserModel bob = Users.signIn("13915220011", "乙");
        Users.signIn("13915220012", "甲");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLocationActivity.class);
        intent.putExtra("chat_object", bob);
        SelectLocationActivity select = Robolectric.buildActivity(SelectLocationActivity.class, intent).setup().get();
        RecyclerView places = select.findViewById(R.id.rv_location);
        // Places are loaded asynchronously; the first row must be both counted and bound before
        // its name is read.
        Users.idleUntil(() -> places.getAdapter().getItemCount() > 0 && places.findViewHolderForAdapterPosition(0) != null);
        String name = ((TextView) places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
        places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_root).performClick();
        // The title bar's right button sends the selected place and finishes the screen.
        select.findViewById(R.id.title_bar).findViewById(R.id.rl_right).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(select.isFinishing());

        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        IMMessage sent = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId())).get(0);
        assertEquals(bob.getChatObjectId(), recent.getContactId());
        // The sent address must begin with the picked place's name; text may follow it.
        assertTrue(((LocationAttachment) sent.getAttachment()).getAddress().startsWith(name));
    }

    @Test
    public void photoVideoAndWineCardAppearInOrderThenRevokeAndDelete() throws Exception {
        UserModel bob = Users.signIn("13915220021", "乙");
        Users.signIn("13915220022", "甲");
        // The album holds a JPEG and a 64-byte file named b.mp4, and picks at positions 0 and 1
        // send them as an image and a video, as the order assertion below shows.
        File album = Files.createTempDirectory("album").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(album, "a.jpg"))) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Files.write(new File(album, "b.mp4").toPath(), new byte[64]);
        System.setProperty("stub.album.dir", album.getPath());
        Map<String, String> drink = new HashMap<>();
        drink.put("drink_code", "6900000152201");
        drink.put("drink_type", "啤酒");
        drink.put("drink_name", "燕京啤酒");
        // The drink is added to the server first, so the drink picker lists exactly one entry.
        DaggerComponentData.create().matchService().addWineInformation(drink).toBlocking().first();
        ChatActivity chat = open(bob.getChatObjectId(), SessionTypeEnum.P2P);
        MessageListAdapter messages = (MessageListAdapter) ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter();

        pick(chat, 0);
        pick(chat, 1);
        // Lets the second pick's work finish before the drink screen is opened.
        ShadowLooper.idleMainLooper();
        chat.findViewById(R.id.iv_wine).performClick();
        SelectWineActivity select = Robolectric.buildActivity(SelectWineActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        RecyclerView wines = select.findViewById(R.id.rv_wine);
        Users.idleUntil(() -> wines.getAdapter().getItemCount() == 1 && wines.findViewHolderForAdapterPosition(0) != null);
        wines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_root).performClick();
        select.findViewById(R.id.title_bar).findViewById(R.id.rl_right).performClick();
        Users.idleUntil(() -> messages.getData().size() == 3);
        // Messages must appear in send order, image then video then drink card.
        assertEquals(Arrays.asList(MessageModle.IMAGE, MessageModle.VIDEO, MessageModle.WINE), kinds(messages));
        assertEquals("燕京啤酒", ((WineMessageModle) messages.getData().get(2).getAttachment()).getName());
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        // The recent contact points at the last message sent, which is the drink card.
        assertEquals(messages.getData().get(2).getId(), recent.getRecentMessageId());

        // 撤回视频，删除图片
        RecyclerView list = chat.findViewById(R.id.rv_message);
        Users.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        // A long press opens the message menu as a dialog, and its buttons are found by text.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_video).performLongClick();
        button(ShadowDialog.getLatestDialog(), "撤销").performClick();
        // A recall keeps the message's slot, so the count stays 3, but its type changes and its
        // text becomes the recall notice.
        Users.idleUntil(() -> messages.getData().size() == 3 && messages.getData().get(1).getContentType() != MessageModle.VIDEO);
        assertEquals("此消息已撤回", messages.getData().get(1).getText());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).performLongClick();
        button(ShadowDialog.getLatestDialog(), "删除").performClick();
        // A delete removes the image from the list entirely, so the drink card moves from index 2
        // to index 1.
        Users.idleUntil(() -> messages.getData().size() == 2);
        assertEquals(MessageModle.WINE, messages.getData().get(1).getContentType());
    }

    @Test
    public void groupMemberPickedAfterAtIsMentionedInAGroupMessage() {
        UserModel bob = Users.signIn("13915220031", "乙");
        Users.signIn("13915220032", "甲");
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "周五酒局");
        // Creates an advanced team with the recipient invited; syncRequest blocks until the SDK
        // answers, and the team id is then read from the result.
        String teamId = NIMClient.syncRequest(NIMClient.getService(TeamService.class)
                .createTeam(fields, TeamTypeEnum.Advanced, null, Collections.singletonList(bob.getChatObjectId())))
                .data.getTeam().getId();
        ChatActivity chat = open(teamId, SessionTypeEnum.Team);
        TextView title = chat.findViewById(R.id.view_title).findViewById(R.id.tv_title);
        // The title may carry more after the team name, so only its start is checked.
        Users.idleUntil(() -> title.getText().toString().startsWith("周五酒局"));
        EditText input = chat.findViewById(R.id.et_message);

        // Typing "@" with the cursor after it makes the chat start the member picker.
        input.setText("@");
        input.setSelection(1);
        Users.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent members = shadowOf(chat).getNextStartedActivity();
        GroupMemberActivity picking = Robolectric.buildActivity(GroupMemberActivity.class, members).setup().get();
        RecyclerView list = picking.findViewById(R.id.rv_group_member);
        Users.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picked member is passed back with RESULT_OK, and the chat inserts the mention
        // followed by a space.
        shadowOf(chat).receiveResult(members, Activity.RESULT_OK, shadowOf(picking).getResultIntent());
        assertEquals("@乙 ", input.getText().toString());
        input.append("来喝酒");
        Clicks.reenable();
        chat.findViewById(R.id.tv_send_text_message).performClick();
        MessageListAdapter messages = (MessageListAdapter) ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter();
        Users.idleUntil(() -> "@乙 来喝酒".equals(messages.getData().get(messages.getData().size() - 1).getText()));
        IMMessage sent = messages.getData().get(messages.getData().size() - 1).getIMMessage();
        // Only the mentioned member is on the force-push list of the group message.
        assertEquals(Collections.singletonList(bob.getChatObjectId()), sent.getMemberPushOption().getForcePushList());

        // On the recipient side, the team conversation is the latest one, and it holds the text.
        Users.signIn("13915220031", "乙");
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals(teamId, recent.getContactId());
        assertEquals("@乙 来喝酒", NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId())).get(0).getContent());
    }

    /** A bar group's details show its brief; in another bar group (三里屯, which no other test joins) the chat
     *  details show no invite tile and a member as she is, and a photo she sent there downloads for another member and opens. */
    @Test
    public void barGroupDetailsAndAPhotoSentThereThatDownloadsAndOpens() throws Exception {
        // Both accounts apply to the same team, and the second is updated first so that her
        // user_sex of "2" reads back as "女".
        Users.signIn("13915220051", "乙");
        NIMClient.getService(TeamService.class).applyJoinTeam("900005", null);
        UserModel alice = Users.signIn("13915220052", "甲");
        Map<String, String> female = new HashMap<>();
        female.put("user_sex", "2");
        DaggerComponentData.create().userService().updateUserInfo(female).toBlocking().first();
        NIMClient.getService(TeamService.class).applyJoinTeam("900005", null);

        Users.signIn("13915220051", "乙");
        // A group detail screen for another team must show that team's brief.
        Intent group = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("group_info", new GroupIntroModel("900001"));
        TextView brief = Robolectric.buildActivity(GroupDetailActivity.class, group).setup().get().findViewById(R.id.tv_group_intro);
        Users.idleUntil(() -> "酒馆官方群".equals(brief.getText().toString()));
        Intent details = new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class)
                .putExtra("chat_object_id", "900005").putExtra("session_type", SessionTypeEnum.Team);
        GridView members = Robolectric.buildActivity(ChatDetailActivity.class, details).setup().get().findViewById(R.id.gv_group_member);
        Users.idleUntil(() -> members.getAdapter().getCount() == 3); // 九号、乙、甲，酒吧群没有邀请格
        // Walks the members until it finds the second account, whose sex is then checked as the
        // grid shows it.
        int her = 0;
        while (((UserModel) members.getAdapter().getItem(her)).getUser_id() != alice.getUser_id()) her++;
        assertEquals("女", ((UserModel) members.getAdapter().getItem(her)).getUser_sex());

        Users.signIn("13915220052", "甲");
        File album = Files.createTempDirectory("album").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(album, "a.jpg"))) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("stub.album.dir", album.getPath());
        // The second account sends an album photo in the shared team, opening its own chat screen
        // for that.
        pick(open("900005", SessionTypeEnum.Team), 0);
        // Signed back in as the other member, the chat receives the photo, which is not yet stored
        // locally.
        Users.signIn("13915220051", "乙");
        ChatActivity chat = open("900005", SessionTypeEnum.Team);
        List<MessageModle> messages = ((MessageListAdapter) ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter()).getData();
        Users.idleUntil(() -> messages.stream().anyMatch(m -> m.getContentType() == MessageModle.IMAGE));
        MessageModle photo = messages.stream().filter(m -> m.getContentType() == MessageModle.IMAGE).findFirst().get();
        boolean[] downloaded = new boolean[1];
        // The callback marks success only when the attachment has been fetched to a local file.
        photo.getAttachment((attachment, success) -> downloaded[0] = success && attachment.isLocal());
        Users.idleUntil(() -> downloaded[0]);
        RecyclerView list = chat.findViewById(R.id.rv_message);
        Users.idleUntil(() -> list.findViewHolderForAdapterPosition(messages.indexOf(photo)) != null);
        // Clicking the shown photo starts the picture viewer, which must decode and display the
        // downloaded file.
        list.findViewHolderForAdapterPosition(messages.indexOf(photo)).itemView.findViewById(R.id.iv_image).performClick();
        PictureDisplayActivity viewer = Robolectric.buildActivity(PictureDisplayActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        Users.idleUntil(() -> ((ImageView) viewer.findViewById(R.id.iv_image)).getDrawable() != null);
    }

    @Test
    @Config(shadows = ChatActivityTest.DeviceMediaRecorder.class)
    public void voiceHeldOnTheMicIsSentAsAnAudioMessage() {
        UserModel bob = Users.signIn("13915220041", "乙");
        Users.signIn("13915220042", "甲");
        ChatActivity chat = open(bob.getChatObjectId(), SessionTypeEnum.P2P);
        MessageListAdapter messages = (MessageListAdapter) ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter();
        // Switches the input bar to voice mode, which shows the record button.
        chat.findViewById(R.id.iv_send_voice_message).performClick();
        ShadowLooper.idleMainLooper();

        View mic = chat.findViewById(R.id.iv_record_voice);
        long down = SystemClock.uptimeMillis();
        // Holds the mic for 2 s of fake time between the down and up events, which share the same
        // down time as one gesture.
        mic.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        mic.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        // Gives the app 1 s of fake time after release to stop, send and list the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Users.idleUntil(() -> messages.getData().size() == 1);
        assertEquals(MessageModle.AUDIO, messages.getData().get(0).getContentType());
        // The 2000 ms duration is read from the MediaInfo that the shadow registers for the
        // recorded file.
        assertEquals(2000, ((AudioMessageModle) messages.getData().get(0).getAttachment()).getDuration(), 0);
    }

    /**
     * Robolectric's MediaRecorder writes no file and its MediaPlayer knows no media: this one does what the
     * device does, opening the output file at prepare() (which fails where its folder is missing), and the
     * take then plays for 2 s.
     */
    @Implements(MediaRecorder.class)
    public static class DeviceMediaRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void prepare() {
            // Creates the output file as a device would, and an IOException here is rethrown as
            // IllegalStateException, as prepare fails when the folder is missing.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write("#!AMR\n".getBytes());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Registers 2000 ms media info for this file so that the player can open the
            // recording.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getOutputPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
            super.prepare();
        }
    }

    /** Picks the album's file at the position through the album stand-in and hands the result back to the chat. */
    private static void pick(ChatActivity chat, int position) {
        // Runs pending work first, so that the album click is handled by a settled screen.
        ShadowLooper.idleMainLooper();
        chat.findViewById(R.id.iv_to_album).performClick();
        Intent request = shadowOf(chat).getNextStartedActivity();
        PictureSelectorActivity album = Robolectric.buildActivity(PictureSelectorActivity.class, request).setup().get();
        // The album's content root holds the file ListView at index 0 and the confirm view at
        // index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(0)).setItemChecked(position, true);
        root.getChildAt(1).performClick();
        // Returns the album's result to the chat with RESULT_OK, as Android would when the album
        // closes.
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lists the content types in adapter order, so the order of messages can be compared in a
     * single assertion.
     */
    private static List<Integer> kinds(MessageListAdapter messages) {
        List<Integer> kinds = new ArrayList<>();
        for (MessageModle message : messages.getData()) {
            kinds.add(message.getContentType());
        }
        return kinds;
    }

    static View button(Dialog dialog, String text) {
        List<View> found = new ArrayList<>();
        // Matches any view whose text contains the string, ignoring case; the cast holds because
        // found is an ArrayList, and get(0) throws when nothing matches.
        dialog.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The screen sends nothing until it has loaded whom it talks to (user/read.html), whose name it then shows. */
    private static void awaitPeer(ChatActivity chat, String name) {
        ArrayList<View> title = new ArrayList<>();
        // The search adds matches to the same list, so the wait ends as soon as any view shows the
        // name.
        Users.idleUntil(() -> {
            chat.getWindow().getDecorView().findViewsWithText(title, name, View.FIND_VIEWS_WITH_TEXT);
            return !title.isEmpty();
        });
    }

    /** Opens a chat as Android would, with its bound AudioService (Robolectric binds services only when told which). */
    static ChatActivity open(String chatObjectId, SessionTypeEnum type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chat_object_id", chatObjectId);
        intent.putExtra("session_type", type);
        Application app = RuntimeEnvironment.getApplication();
        // Registers the binder returned by a freshly set-up AudioService for that component, so
        // the chat's bindService call receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioService.class),
                Robolectric.setupService(AudioService.class).onBind(intent));
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }
}

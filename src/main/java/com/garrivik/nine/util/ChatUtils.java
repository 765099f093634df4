/*
 * Builds NetEase IM messages and notifications for chat sessions, reads and writes the key-value
 * extensions carried on messages, notifications and recent contacts, and starts one-to-one and
 * multi-party video calls. Most builders take a ChatObjectModle for the session id and type,
 * return null on missing input, and stamp the sender's profile from the UserStorage given to init,
 * so init must run before messages carry sender fields. Card messages are plain text messages
 * whose "type" extension holds one of the codes below. sendMessage then routes a built message
 * either through an EventBus event or straight to MsgService.
 */
package com.garrivik.nine.util;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.melrario.MelraRio;
import com.melrario.TeamAVChatProfile;
import com.baidu.mapapi.search.core.PoiInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.match.bean.RoomBean;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.event.ConversationsChangedEvent;
import com.garrivik.nine.biz.message.event.SendMessageEvent;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.user.bean.model.DrinkModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.uikit.common.util.string.StringUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class ChatUtils {

    /**
     * Codes written under the remote-extension key "type"; they are strings, so readers compare
     * them with equals rather than as numbers.
     */
    public static final String TEXT_MESSAGE = "1";

    public static final String SYSTEM_MESSAGE = "10";

    public static final String GIF_MESSAGE = "27";

    public static final String WINE_MESSAGE = "28";

    public static final String BAR_MESSAGE = "30";

    public static final String VCHAT_INVITE_MESSAGE = "31";

    /**
     * Set by init and read by addBaseAttribute; while it is null, built messages carry no sender
     * fields.
     */
    private static UserStorage CURRENT_USER;

    public static void init(UserStorage userStorage) {
        CURRENT_USER = userStorage;
    }

    /**
     * Moves pinned conversations ahead of the rest, in place. Collections.sort is stable and the
     * comparator returns 0 for two pinned or two unpinned items, so each group keeps its order:
     * [A, B(top), C, D(top)] becomes [B, D, A, C].
     */
    public static void sortByTop(List<ConversationModle> conversationModles) {
        Collections.sort(conversationModles, (modle1, modle2) -> {
            if (modle1.isTop() && !modle2.isTop()) {
                return -1;
            }
            if (modle2.isTop() && !modle1.isTop()) {
                return 1;
            }
            return 0;
        });
    }

    public static String getChatTimestamp(long timestamp) {
        return getChatTimestamp(new Date(timestamp));
    }

    /**
     * Picks a pattern by how far back the day is, as judged by LangyaUtils: the same day shows
     * only "HH:mm", yesterday prefixes that with the word for yesterday, and anything older adds
     * month and day as "MM-dd HH:mm". A new formatter is built on each call.
     */
    public static String getChatTimestamp(Date date) {
        long timestamp = date.getTime();

        String format = LangyaUtils.isSameDay(timestamp) ? "HH:mm" : LangyaUtils.isYesterday(timestamp)
                ? "昨天 HH:mm" : "MM-dd HH:mm";
        return new SimpleDateFormat(format, Locale.CHINESE).format(date);
    }

    /**
     * Returns null for a null session or empty text, so the caller can pass the result straight to
     * sendMessage, which ignores null.
     */
    public static IMMessage buildTextMessage(ChatObjectModle chatObjectModle, String content) {
        if (chatObjectModle == null || TextUtils.isEmpty(content)) return null;

        IMMessage msg = MessageBuilder.createTextMessage(chatObjectModle.getChatObjectId(),
                chatObjectModle.getSessionTypeEnum(), content);
        // addBaseAttribute replaces the whole remote extension, so it must run before setExt; in
        // the other order the "type" key would be lost.
        addBaseAttribute(msg);
        setExt(msg, "type", TEXT_MESSAGE);
        return msg;
    }

    public static IMMessage buildAudioMessage(ChatObjectModle chatObjectModle, String filePath,
            long duration) {
        // Returns null when the path is empty or no file exists there; the duration is passed
        // through unchanged.
        if (chatObjectModle == null || TextUtils.isEmpty(filePath)) return null;

        File audioFile = new File(filePath);
        if (!audioFile.exists()) return null;

        IMMessage msg = MessageBuilder.createAudioMessage(chatObjectModle.getChatObjectId(),
                chatObjectModle.getSessionTypeEnum(), audioFile, duration);
        addBaseAttribute(msg);
        return msg;
    }

    public static IMMessage buildImageMessage(ChatObjectModle chatObjectModle, String filePath) {
        if (chatObjectModle == null || TextUtils.isEmpty(filePath)) return null;

        File imageFile = new File(filePath);
        if (!imageFile.exists()) return null;

        IMMessage msg = MessageBuilder.createImageMessage(chatObjectModle.getChatObjectId(),
                chatObjectModle.getSessionTypeEnum(), imageFile);
        addBaseAttribute(msg);
        return msg;
    }

    public static IMMessage buildVideoMessage(ChatObjectModle chatObjectModle, String filePath,
            long duration) {
        if (chatObjectModle == null || TextUtils.isEmpty(filePath)) return null;

        File videoFile = new File(filePath);
        if (!videoFile.exists()) return null;

        // The first two values are handed to createVideoMessage as its width and height arguments.
        int[] params = FileUtils.getVideoParams(filePath);

        IMMessage msg = MessageBuilder.createVideoMessage(chatObjectModle.getChatObjectId(),
                chatObjectModle.getSessionTypeEnum(), videoFile, duration, params[0], params[1],
                null);
        addBaseAttribute(msg);
        return msg;
    }

    /**
     * Creates a tip message and sets its content afterwards, because createTipMessage takes no
     * text.
     */
    public static IMMessage buildSystemMessage(ChatObjectModle chatObjectModle, String content) {
        if (chatObjectModle == null || TextUtils.isEmpty(content)) return null;

        IMMessage msg = MessageBuilder.createTipMessage(chatObjectModle.getChatObjectId(),
                chatObjectModle.getSessionTypeEnum());
        msg.setContent(content);
        addBaseAttribute(msg);

        // Turning off enableUnreadCount keeps this tip from raising the session's unread count.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        msg.setConfig(config);

        return msg;
    }

    public static IMMessage buildLocationMessage(ChatObjectModle chatObjectModle, PoiInfo info) {
        if (chatObjectModle == null || info == null) return null;

        // The title is the place name followed by its address in parentheses: name "Station" and
        // address "Main St" give "Station(Main St)"; the empty-string concatenation changes
        // nothing.
        IMMessage msg = MessageBuilder.createLocationMessage(chatObjectModle.getChatObjectId(),
                chatObjectModle.getSessionTypeEnum(), info.location.latitude,
                info.location.longitude, info.name + "" + "(" + info.address + ")");
        addBaseAttribute(msg);
        return msg;
    }

    public static IMMessage buildWineMessage(ChatObjectModle chatObjectModle, DrinkModel model) {
        if (chatObjectModle == null || model == null) return null;

        // 普通消息，不要定制消息
        IMMessage msg = MessageBuilder.createTextMessage(chatObjectModle.getChatObjectId(),
                chatObjectModle.getSessionTypeEnum(), "酒名片");
        // The fixed text body is what a receiver that ignores extensions sees; the card's name,
        // picture and link travel as extension keys next to the WINE_MESSAGE type code.
        addBaseAttribute(msg);
        setExt(msg, "type", WINE_MESSAGE);
        setExt(msg, "drink_name", model.getDrink_name());
        setExt(msg, "drink_pic", model.getDrink_pic());
        setExt(msg, "drink_url", model.getDrink_url());
        return msg;
    }

    public static IMMessage buildBarMessage(ChatObjectModle chatObjectModle, WineBarDetailsBean b) {
        if (chatObjectModle == null || b == null) return null;

        // 普通消息，不要定制消息
        IMMessage msg = MessageBuilder.createTextMessage(chatObjectModle.getChatObjectId(),
                chatObjectModle.getSessionTypeEnum(), "酒名片");
        // Uses the same fixed text as the drink card, so only the BAR_MESSAGE type code tells the
        // two apart.
        addBaseAttribute(msg);
        setExt(msg, "type", BAR_MESSAGE);
        setExt(msg, "bar_name", b.getBar_name());
        setExt(msg, "bar_pic", b.getBar_pic());
        setExt(msg, "bar_url", b.getBar_url());
        return msg;
    }

    public static IMMessage buildVChatInviteMessage(ChatObjectModle chatObjectModle, RoomBean bean) {
        if (chatObjectModle == null || bean == null) {
            return null;
        }

        // The body text is fixed; the room's name and id live only in the extension, so a reader
        // must use getExt with the "_invite" keys to recover them.
        IMMessage msg = MessageBuilder.createTextMessage(chatObjectModle.getChatObjectId(),
                chatObjectModle.getSessionTypeEnum(), "视频邀请");
        addBaseAttribute(msg);
        setExt(msg, "type", VCHAT_INVITE_MESSAGE);
        setExt(msg, "room_name_invite", bean.getRoom_cname());
        setExt(msg, "room_id_invite", bean.getRoom_cid());
        return msg;
    }

    /**
     * Writes the current user's id, nickname, avatar and sex as a fresh map, discarding anything
     * already in the remote extension; it returns without touching the message when init was never
     * called.
     */
    private static void addBaseAttribute(IMMessage msg) {
        if (CURRENT_USER == null) return;

        Map<String, Object> remoteMap = new ArrayMap<>();
        remoteMap.put("userid", CURRENT_USER.getUser().getChatObjectId());
        remoteMap.put("nickname", CURRENT_USER.getUser().getNick_name());
        remoteMap.put("photo", CURRENT_USER.getUser().getUser_avatar());
        remoteMap.put("sex", CURRENT_USER.getUser().getUser_sex());
        msg.setRemoteExtension(remoteMap);
    }

    /**
     * Returns defValue when the message, its map or the key is missing; a key stored with a null
     * value returns null, not defValue, because presence is tested with containsKey.
     */
    public static Object getExt(IMMessage imMessage, String key, Object defValue) {
        if (imMessage == null) return defValue;

        Map<String, Object> remoteMap = imMessage.getRemoteExtension();
        if (remoteMap == null || !remoteMap.containsKey(key)) {
            return defValue;
        }

        return remoteMap.get(key);
    }

    /**
     * Creates the map on first use and writes it back after each put, adding to whatever
     * addBaseAttribute placed there. It only changes the message in memory; unlike setLocalExt it
     * does not call updateIMMessage, so it belongs before sending.
     */
    public static void setExt(IMMessage imMessage, String key, Object value) {
        if (imMessage == null) return;

        Map<String, Object> remoteMap = imMessage.getRemoteExtension();
        if (remoteMap == null) {
            remoteMap = new ArrayMap<>();
        }

        remoteMap.put(key, value);
        imMessage.setRemoteExtension(remoteMap);
    }

    /**
     * Same lookup and defValue rules as the message variant, but over the notification's push
     * payload.
     */
    public static Object getExt(CustomNotification imMessage, String key, Object defValue) {
        if (imMessage == null) return defValue;

        Map<String, Object> remoteMap = imMessage.getPushPayload();
        if (remoteMap == null || !remoteMap.containsKey(key)) {
            return defValue;
        }

        return remoteMap.get(key);
    }

    /**
     * Stores into the push payload, creating that map on first use.
     */
    public static void setExt(CustomNotification msg, String key, Object value) {
        if (msg == null) return;

        Map<String, Object> remoteMap = msg.getPushPayload();
        if (remoteMap == null) {
            remoteMap = new ArrayMap<>();
        }

        remoteMap.put(key, value);
        msg.setPushPayload(remoteMap);
    }

    /**
     * Reads the local extension, which setLocalExt hands to updateIMMessage on each write.
     */
    public static Object getLocalExt(IMMessage imMessage, String key, Object defValue) {
        if (imMessage == null) return defValue;

        Map<String, Object> localMap = imMessage.getLocalExtension();
        if (localMap == null || !localMap.containsKey(key)) {
            return defValue;
        }

        return localMap.get(key);
    }

    /**
     * Each write is passed to updateIMMessage at once, so n calls mean n updates; grouping several
     * keys needs one map built by the caller.
     */
    public static void setLocalExt(IMMessage imMessage, String key, Object value) {
        if (imMessage == null) return;

        Map<String, Object> remoteMap = imMessage.getLocalExtension();
        if (remoteMap == null) {
            remoteMap = new ArrayMap<>();
        }

        remoteMap.put(key, value);
        imMessage.setLocalExtension(remoteMap);
        NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
    }

    /**
     * Reads the extension of a recent-contact entry with the same defValue rules as getExt for
     * messages.
     */
    public static Object getExt(RecentContact recentContact, String key, Object defValue) {
        if (recentContact == null) return defValue;

        Map<String, Object> remoteMap = recentContact.getExtension();
        if (remoteMap == null || !remoteMap.containsKey(key)) {
            return defValue;
        }

        return remoteMap.get(key);
    }

    /**
     * Besides storing the value, saves the entry through updateRecent and posts
     * ConversationsChangedEvent, so every call also reaches subscribers of that event on the
     * default EventBus.
     */
    public static void setExt(RecentContact recentContact, String key, Object value) {
        if (recentContact == null) return;

        Map<String, Object> remoteMap = recentContact.getExtension();
        if (remoteMap == null) {
            remoteMap = new ArrayMap<>();
        }

        remoteMap.put(key, value);
        recentContact.setExtension(remoteMap);
        NIMClient.getService(MsgService.class).updateRecent(recentContact);

        EventBus.getDefault().post(new ConversationsChangedEvent());
    }

    /**
     * Builds a custom notification rather than a stored message; with push and unread count both
     * off it is silent, and null comes back for a null session or empty content.
     */
    public static CustomNotification buildCmdMessage(ChatObjectModle chatObjectModle,
            String content) {
        if (chatObjectModle == null || TextUtils.isEmpty(content)) return null;

        CustomNotification msg = new CustomNotification();
        msg.setSessionId(chatObjectModle.getChatObjectId());
        msg.setSessionType(chatObjectModle.getSessionTypeEnum());
        msg.setContent(content);

        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        msg.setConfig(config);

        return msg;
    }

    /**
     * A null from buildCmdMessage is ignored here, so the two calls can be chained.
     */
    public static void sendCmdMessage(CustomNotification msg) {
        if (msg == null) return;

        NIMClient.getService(MsgService.class).sendCustomNotification(msg);

    }

    /**
     * Routing depends on the static ChatActivity.CHAT_OBJECT_ID: a message for the session that
     * screen currently holds is posted as a SendMessageEvent instead of being sent here, and any
     * other message goes straight to MsgService with the resend flag false.
     */
    public static void sendMessage(IMMessage msg) {
        if (msg == null) return;

        // 判断是否是发送给当前聊天对象的
        if (ChatActivity.CHAT_OBJECT_ID != null &&
                ChatActivity.CHAT_OBJECT_ID.equals(msg.getSessionId())) {
            EventBus.getDefault().post(new SendMessageEvent(msg));
        } else {
            NIMClient.getService(MsgService.class).sendMessage(msg, false);
        }
    }

    /**
     * Starts an outgoing one-to-one video call to userModel through MelraRio, passing vipFlag
     * through unchanged.
     */
    public static void startVChat(Context context, UserModel userModel, boolean vipFlag) {

        MelraRio.outgoingCall(context, userModel, AVChatType.VIDEO.getValue(),
                1, vipFlag);

    }

    /**
     * Creates a call room named by a fresh UUID string; only when creation succeeds is the
     * team-chatting flag set and the outgoing team call opened under that same name, with a null
     * account and the owner flag true.
     */
    public static void startMultiVChat(Context context) {
        final String uuid = StringUtil.get32UUID();

        AVChatManager.getInstance().createRoom(uuid, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                TeamAVChatProfile.sharedInstance().setTeamAVChatting(true);
                MelraRio.outgoingTeamCall(context, uuid, null, true);
            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });

    }

    /**
     * Joins an existing room by name; accId and invitedByOwner go to MelraRio unchanged.
     */
    public static void joinMultiVChat(Context context, String room, String accId,
            boolean invitedByOwner) {
        MelraRio.outgoingTeamCall(context, room, accId, invitedByOwner);
    }

    /**
     * Sends one P2P custom notification per account, each with the same content built once from
     * channel, meId and the full account list; a null or empty list sends nothing.
     */
    public static void sendMultiVChatInvitation(String channel, String meId,
            List<String> receverAccounts) {
        if (receverAccounts == null || receverAccounts.size() == 0) {
            return;
        }
        String invitationContent = TeamAVChatProfile.sharedInstance()
                .buildContent(channel, meId, receverAccounts);

        // One config object is shared by every notification; push is on without the sender's
        // nickname, and the notification counts toward unread.
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = true;
        config.enablePushNick = false;
        config.enableUnreadCount = true;
        for (String teamId : receverAccounts) {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(teamId);
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setConfig(config);
            notification.setContent(invitationContent);
            // false lets the notification be kept for recipients who are offline instead of
            // reaching online users only.
            notification.setSendToOnlineUserOnly(false);
            NIMClient.getService(MsgService.class).sendCustomNotification(notification);
        }
    }

}

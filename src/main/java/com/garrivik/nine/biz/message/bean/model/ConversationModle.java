package com.garrivik.nine.biz.message.bean.model;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.garrivik.nine.App;
import com.garrivik.nine.biz.ad.bean.wrapper.AdChatWrapper;
import com.garrivik.nine.biz.message.event.ConversationsChangedEvent;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Wraps one chat session (P2P or team) for the conversation list; equality and hash use only the
 * contact id, so two instances for the same id count as one regardless of session type.
 */
public class ConversationModle implements AdChatWrapper {

    private SessionTypeEnum sessionType;
    private Team team;
    private String chatObjectId;
    private ChatObjectModle chatObject;
    private RecentContact recentContact;
    private List<MessageModle> messages;
    private List<MessageModle> imageMessages;
    private List<MessageModle> audioMessages;
    private List<Integer> gifPositions;

    public String getId() {
        return chatObjectId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public ConversationModle(String chatObjectId, SessionTypeEnum sessionType) {
        this.chatObjectId = chatObjectId;
        this.sessionType = sessionType;
        // Blocking lookup on every construction; for a P2P id this simply yields no team, which
        // isDontDisturb treats as not muted.
        team = NIMClient.getService(TeamService.class).queryTeamBlock(getId());
        messages = new ArrayList<>();
        audioMessages = new ArrayList<>();
        imageMessages = new ArrayList<>();
        gifPositions = new ArrayList<>();
    }

    /**
     * Keeps the given RecentContact, so getRecentContact will not query the recent list again for
     * this instance.
     */
    public ConversationModle(RecentContact recentContact) {
        this.recentContact = recentContact;
        this.chatObjectId = recentContact.getContactId();
        this.sessionType = recentContact.getSessionType();
        this.team = NIMClient.getService(TeamService.class).queryTeamBlock(getId());
        messages = new ArrayList<>();
        audioMessages = new ArrayList<>();
        imageMessages = new ArrayList<>();
        gifPositions = new ArrayList<>();
    }

    public void clearUnreadCount() {
        NIMClient.getService(MsgService.class).clearUnreadCount(chatObjectId, sessionType);
    }

    /**
     * Clears local history first, then removes the local recent entry and the roaming one; the
     * three calls run regardless of each other's outcome.
     */
    public void deleteConversation() {
        NIMClient.getService(MsgService.class).clearChattingHistory(chatObjectId, sessionType);
        NIMClient.getService(MsgService.class).deleteRecentContact2(chatObjectId, sessionType);
        NIMClient.getService(MsgService.class).deleteRoamingRecentContact(chatObjectId, sessionType);
    }

    /**
     * Loads the newest 20 messages into the shared lists, replacing whatever they held; does
     * nothing and never calls back if either argument is null.
     */
    public void getMessages(UserModel currentUser, ChatObjectModle chatObject, GetMessagesCallback callback) {
        if (currentUser == null) return;
        if (chatObject == null) return;
        long time;
        // Anchors just after the recent contact's last message, e.g. a message at 1000 ms gives an
        // anchor of 1001 so the QUERY_OLD search still includes it; without a match it falls back
        // to now.
        if (refreshRecentContact()) {
            List<IMMessage> tempMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(Collections.singletonList(recentContact.getRecentMessageId()));
            if (tempMessages == null || tempMessages.size() < 1 || tempMessages.get(0) == null) {
                time = System.currentTimeMillis();
            } else {
                time = tempMessages.get(0).getTime() + 1;
            }
        } else {
            time = System.currentTimeMillis();
        }
        IMMessage anchor = MessageBuilder.createEmptyMessage(chatObjectId, sessionType, time);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
                // Clearing happens in the callback so the lists and gifPositions are rebuilt
                // together from one result.
                messages.clear();
                audioMessages.clear();
                imageMessages.clear();
                gifPositions.clear();
                // A failed query still calls back, with an empty list.
                if (imMessages == null) {
                    callback.callback(messages);
                } else {
                    for (IMMessage imMessage : imMessages) {
                        MessageModle messageModle = new MessageModle(imMessage);
                        setMessageSender(currentUser, chatObject, messageModle);
                        handleAudioAndImageMessage(messageModle, false);
                        messages.add(messageModle);
                    }
                    callback.callback(messages);
                }
            }
        });
    }

    /**
     * Loads 20 messages older than the anchor into a fresh list handed to the callback, but also
     * prepends their audio and image entries to this conversation's shared lists.
     */
    public void getMoreMessages(UserModel currentUser, ChatObjectModle chatObject, IMMessage anchor, GetMessagesCallback callback) {
        if (currentUser == null) return;
        if (chatObject == null) return;
        if (anchor == null) return;
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
                List<MessageModle> messages = new ArrayList<>();
                if (imMessages == null) {
                    callback.callback(messages);
                } else {
                    for (IMMessage imMessage : imMessages) {
                        MessageModle messageModle = new MessageModle(imMessage);
                        setMessageSender(currentUser, chatObject, messageModle);
                        messages.add(messageModle);
                    }
                    // Walks newest to oldest so each insert at index 0 leaves the older ones first
                    // in audioMessages and imageMessages.
                    for (int j = messages.size() - 1; j >= 0; j--) {
                        handleAudioAndImageMessage(messages.get(j), true);
                    }
                    callback.callback(messages);
                }
            }
        });
    }

    public List<MessageModle> getMessages() {
        return messages;
    }

    public List<MessageModle> getAudioMessages() {
        return audioMessages;
    }

    public List<MessageModle> getImageMessages() {
        return imageMessages;
    }

    public List<Integer> getGifPositions() {
        return gifPositions;
    }

    /**
     * Received messages in a team session get no sender here, and neither do P2P ones when the
     * chat object is not a UserModel.
     */
    public void setMessageSender(UserModel currentUser, ChatObjectModle chatObject, MessageModle messageModle) {
        if (messageModle.isSent()) {
            messageModle.setSender(currentUser);
        } else {
            if (sessionType == SessionTypeEnum.P2P && chatObject instanceof UserModel) {
                messageModle.setSender((UserModel) chatObject);
            }
        }
    }

    // front: insert at the head of the lists (older messages loaded later)
    public void handleAudioAndImageMessage(MessageModle messageModle, boolean front) {
        if (messageModle.getTransmissionType() == 3 && !messageModle.isAudioPlayed()) {
            if (front) {
                audioMessages.add(0, messageModle);
            } else {
                audioMessages.add(messageModle);
            }
        }
        if (messageModle.getContentType() == 4) {
            if (front) {
                imageMessages.add(0, messageModle);
                if (((ImageMessageModle) messageModle.getAttachment()).isGif()) {
                    // Records index 0 but leaves earlier gifPositions entries unshifted, so they
                    // no longer match their image after a front insert.
                    gifPositions.add(0);
                }
            } else {
                imageMessages.add(messageModle);
                if (((ImageMessageModle) messageModle.getAttachment()).isGif()) {
                    // Index of the image just appended, e.g. the third image gives 2.
                    gifPositions.add(imageMessages.size() - 1);
                }
            }
        }
    }

    /**
     * Team sessions read the notify type cached at construction; P2P asks FriendService each call;
     * other session types are never muted.
     */
    public boolean isDontDisturb() {
        if (sessionType == SessionTypeEnum.Team) {
            if (team != null && team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
                return true;
            } else {
                return false;
            }
        } else if (sessionType == SessionTypeEnum.P2P) {
            if (!NIMClient.getService(FriendService.class).isNeedMessageNotify(chatObjectId)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Asynchronous; listeners learn of success through ConversationsChangedEvent, failure shows a
     * toast, and an exception is dropped silently.
     */
    public void setDontDisturb(boolean dontDisturb) {
        if (sessionType == SessionTypeEnum.Team) {
            NIMClient.getService(TeamService.class).muteTeam(chatObjectId, dontDisturb ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            EventBus.getDefault().post(new ConversationsChangedEvent());
                        }

                        @Override
                        public void onFailed(int code) {
                            ToastUtils.showToast(App.getInstance(), "操作失败");
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
        } else if (sessionType == SessionTypeEnum.P2P) {
            // Takes the inverse flag: turning do-not-disturb on disables message notification.
            NIMClient.getService(FriendService.class).setMessageNotify(chatObjectId, !dontDisturb)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            EventBus.getDefault().post(new ConversationsChangedEvent());
                        }

                        @Override
                        public void onFailed(int code) {
                            ToastUtils.showToast(App.getInstance(), "操作失败");
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
        }
    }

    public boolean isTop() {
        // Stored in the recent contact's extension map under "top", defaulting to false.
        return (boolean) ChatUtils.getExt(getRecentContact(), "top", false);
    }

    public void setTop(boolean top) {
        ChatUtils.setExt(getRecentContact(), "top", top);
    }


    public boolean isAtMe() {
        return (boolean) ChatUtils.getExt(getRecentContact(), "at_me", false);
    }

    public void setAtMe(boolean atMe) {
        ChatUtils.setExt(getRecentContact(), "at_me", atMe);
    }

    /**
     * Unlike the other accessors this reads the field directly, so it throws when no recent
     * contact was loaded.
     */
    public String getLastMessageTime() {
        return ChatUtils.getChatTimestamp(recentContact.getTime());
    }

    /**
     * Calling getRecentContact first loads the contact when absent, so the direct field read that
     * follows is non-null.
     */
    public int getUnreadNum() {
        return getRecentContact() == null ? 0 : recentContact.getUnreadCount();
    }

    public RecentContact getRecentContact() {
        if (recentContact == null) {
            refreshRecentContact();
        }
        return recentContact;
    }

    /**
     * Linear scan matching only the contact id, not the session type; leaves the field unchanged
     * when nothing matches.
     */
    private boolean refreshRecentContact() {
        for (RecentContact recentContact : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (recentContact.getContactId().equals(chatObjectId)) {
                this.recentContact = recentContact;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "" when there is no recent contact or last message; returns null for type -3, after
     * deleting that message.
     */
    public CharSequence getLastMessageContent() {
        if (getRecentContact() == null) {
            return "";
        }
        List<IMMessage> tempMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(Collections.singletonList(recentContact.getRecentMessageId()));
        if (tempMessages == null || tempMessages.size() < 1 || tempMessages.get(0) == null) {
            return "";
        }
        MessageModle messageModle = new MessageModle(tempMessages.get(0));
        IMMessage imMessage = messageModle.getIMMessage();
        String muteStr = "";
        String nickName = "";
        if (sessionType == SessionTypeEnum.Team) {
            if (isDontDisturb() && recentContact.getUnreadCount() != 0) {
                // Muted teams show the unread count as a prefix, e.g. "[5条]".
                muteStr = "[" + recentContact.getUnreadCount() + "条]";
            }
            // Type -1 is left without the sender prefix; the nickname falls back from the
            // message's nick to the "nickname" extension to "未知用户".
            if (messageModle.getContentType() != -1) {
                String nickNameStr = imMessage.getFromNick();
                if (TextUtils.isEmpty(nickNameStr)) {
                    nickNameStr = (String) ChatUtils.getExt(imMessage, "nickname", null);
                    if (TextUtils.isEmpty(nickNameStr)) {
                        nickNameStr = "未知用户";
                    }
                }
                nickName = nickNameStr + "：";
            }
        }
        switch (messageModle.getContentType()) {
            case -1:
                return muteStr + nickName + messageModle.getText();
            case 0:
                // The mute prefix is skipped here; the span colours only the six characters of
                // "[有人@我]".
                if (isAtMe()) {
                    SpannableString spannableString = new SpannableString("[有人@我]" + nickName + messageModle.getText());
                    spannableString.setSpan(new ForegroundColorSpan(Color.rgb(252, 216, 109)), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    return spannableString;
                } else {
                    return muteStr + nickName + messageModle.getText();
                }
            case 4:
                return muteStr + nickName + "[图片]";
            case 2:
                return muteStr + nickName + "[语音]";
            case 6:
                return muteStr + nickName + "[视频]";
            case 9:
                return muteStr + nickName + "[地址]";
            case 7:
                return muteStr + nickName + "[酒名片]";
            case 10:
                return muteStr + nickName + "[酒吧名片]";
            case 11:
                return muteStr + nickName + "[视频邀请]";
            case -3:
                messageModle.deleteMessage();
                return null;
            default:
                return muteStr + nickName + "[未知消息]";
        }
    }

    public ChatObjectModle getChatObject() {
        return chatObject;
    }

    public void setChatObject(ChatObjectModle chatObject) {
        this.chatObject = chatObject;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConversationModle)) {
            return false;
        }
        ConversationModle other = (ConversationModle) obj;
        return this.getId().equals(other.getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public interface GetMessagesCallback {
        void callback(List<MessageModle> messages);
    }

}

/*
 * Wraps one IM SDK message and, at construction, sorts it into a content type and a
 * direction-specific view type, then builds either display text or an attachment model for it.
 * initData branches on the SDK message type and, for text and file messages, on the "type"
 * extension value; it then calls exactly one init method, which sets contentType,
 * transmissionType, and text or messageAttachment. The audio, image and video init methods also
 * create requestCallback. getAttachment(callback) hands that callback to the SDK download, and
 * when the download finishes it rebuilds the attachment model and notifies the queued callbacks.
 * getItemType returns transmissionType, and equality is by message uuid.
 */
package com.garrivik.nine.biz.message.bean.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.FormatUtils;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 消息实体类
 */
public class MessageModle implements Serializable, MultiItemEntity {

    /*不支持的消息类型*/
    public static final int IGNORED = -1;

    /**
     * Source-retention marker annotation with no members, so it places no constraint on the values
     * it is applied to.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CONTENT_TYPE {
    }

    // 系统消息
    public static final int SYSTEM = IGNORED;
    // 提示升级消息
    public static final int UPGRADE_TIPS = -2;
    // 视频通话消息
    public static final int VCHAT = -3;

    /**
     * Source-retention marker with no members, like CONTENT_TYPE. Negative codes such as SYSTEM
     * (-1), UPGRADE_TIPS (-2) and VCHAT (-3) go only with contentType IGNORED.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TRANSMISSION_TYPE {
    }

    // 文本
    public static final int TEXT = 0;
    // 语音
    public static final int AUDIO = 2;
    // 图片
    public static final int IMAGE = 4;
    // 视频
    public static final int VIDEO = 6;
    // 酒
    public static final int WINE =7;
    // 定位
    public static final int LOCATION = 9;
    // 邀请加入频道;
    public static final int VCHAT_INVITE = 11;
    // 酒吧
    public static final int BAR = 10;

    // 已发文本
    public static final int SENT_TEXT = TEXT;
    // 已发语音
    public static final int SENT_VOICE = AUDIO;
    // 已发图片
    public static final int SENT_IMAGE = IMAGE;
    // 已发视频
    public static final int SENT_VIDEO = 8;
    // 已发表情
    public static final int SENT_GIF = 6;

    // 已发酒吧
    public static final int SENT_BAR = 16;
    // 已发酒
    public static final int SENT_WINE = 12;
    // 已发定位
    public static final int SENT_LOCATION = 14;
    // 已邀请加入频道
    public static final int SENT_VCHAT_INVITE = 18;

    // 接收语音
    public static final int RECEIVED_VOICE = 3;
    // 接收文本
    public static final int RECEIVED_TEXT = 1;
    // 接收图片
    public static final int RECEIVED_IMAGE = 5;
    // 接收视频
    public static final int RECEIVED_VIDEO = 9;
    // 接收表情
    public static final int RECEIVED_GIF = 7;

    // 接收到酒吧
    public static final int RECEIVED_BAR = 17;
    // 接收到酒
    public static final int RECEIVED_WINE = 13;
    // 接收到定位
    public static final int RECEIVED_LOCATION = 15;
    // 接收到邀请加入频道
    public static final int RECEIVED_VCHAT_INVITE = 19;


    /**
     * Every getter reads this live, and the init methods read its type, direction, extensions and
     * attachment. Replacing it through setIMMessage does not reclassify; call refresh()
     * afterwards.
     */
    private IMMessage imMessage;

    /**
     * Holds one of TEXT, AUDIO, IMAGE, VIDEO, WINE, LOCATION, BAR or VCHAT_INVITE, or IGNORED for
     * system, notification, video-call and unsupported messages.
     */
    private int contentType;
    /**
     * Direction-specific code that also serves as the list item type. For example, received audio
     * gives RECEIVED_VOICE = 3 and sent audio gives SENT_VOICE = 2.
     */
    private int transmissionType;

    /**
     * No init method assigns this; it is filled only through setSender.
     */
    private UserModel sender;

    /**
     * Set by the text, system, notification and unsupported-type init methods.
     */
    private String text; // 文本
    /**
     * On a fresh instance this stays null for text, system, notification, video-call and
     * unsupported messages. When it is null, getAttachment(callback) returns without calling back.
     */
    private MessageAttachment messageAttachment; // 多媒体类消息可调用

    /**
     * Holds callers waiting for an attachment download. initData replaces it with a new empty
     * list, and requestCallback notifies its entries without removing them.
     */
    private List<MessageAttachmentDownloadCallback> downloadCallbacks; // 下载回调
    /**
     * Assigned only by the audio, image and video init methods, and passed to downloadAttachment
     * in getAttachment(callback).
     */
    private DownloadRequestCallbackWrapper requestCallback;


    /**
     * Classifies the message immediately. The message must be non-null, and its attachment must
     * match its message type, because the init methods cast it.
     */
    public MessageModle(IMMessage imMessage) {
        this.imMessage = imMessage;
        initData();
    }

    /**
     * 获取消息ID
     *
     * @return
     */
    public String getId() {
        // This uuid is also the sole basis of equals and hashCode.
        return imMessage.getUuid();
    }

    /**
     * 获取会话ID
     *
     * @return
     */
    public String getConversationId() {
        return imMessage.getSessionId();
    }

    /**
     * 获取会话类型
     *
     * @return
     */
    public SessionTypeEnum getSessionType() {
        return imMessage.getSessionType();
    }

    /**
     * 获取发送者uid
     *
     * @return
     */
    public String getSenderId() {
        return imMessage.getFromAccount();
    }

    /**
     * 获取时间
     */
    public long getTime() {
        return imMessage.getTime();
    }

    /**
     * 是否已读
     *
     * @return
     */
    public boolean isReaded() {
        return imMessage.isRemoteRead();
    }

    /**
     * 设置已读
     */
    public void setReaded() {
        // Sends a read receipt for this message in its session. isReaded reports the SDK's
        // remote-read flag, not a flag stored by this class.
        NIMClient.getService(MsgService.class).sendMessageReceipt(getConversationId(), imMessage);
    }

    /**
     * 获取音频是否被播放
     *
     * @return
     */
    public boolean isAudioPlayed() {
        // Reads the local extension key "played" and falls back to false when the key is absent.
        return (boolean) ChatUtils.getLocalExt(imMessage, "played", false);
    }

    /**
     * 设置音频已经播放过
     */
    public void setAudioPlayed() {
        // Writes the same local extension key that isAudioPlayed reads.
        ChatUtils.setLocalExt(imMessage, "played", true);
    }

    /**
     * 删除消息
     */
    public void deleteMessage() {
        // Removes this message from the SDK's local chat history.
        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
    }

    public void revokeMessage(RequestCallback<Void> callback) {
        // The revoke result arrives asynchronously through the given callback.
        NIMClient.getService(MsgService.class).revokeMessage(this.imMessage).setCallback(callback);
    }

    public void refresh() {
        // Re-runs classification against the current imMessage and also empties the pending
        // download callback list.
        initData();
    }

    private void initData() {
        // Starting with a fresh list means waiters registered under an earlier classification are
        // not reached by the new requestCallback.
        downloadCallbacks = new ArrayList<>();

        switch (imMessage.getMsgType()) {
            case text: {
                // Text messages carry a "type" extension, and a missing key defaults to "1".
                String type = (String) ChatUtils.getExt(imMessage, "type", "1");
                // An empty value or "1" means plain text; the return skips the custom-type switch
                // below.
                if (TextUtils.isEmpty(type) || type.equals("1")) {
                    initTextMessage();
                    return;
                }
                // Other values pick a custom card, and unknown values fall to upgrade tips. For
                // example, "30" sent by this account gives BAR with SENT_BAR = 16, while "5" gives
                // UPGRADE_TIPS.
                switch (type) {
                    case "28":
                        initWineMessage();
                        break;
                    case "30":
                        initBarMessage();
                        break;
                    case "31":
                        initVChatInviteMessage();
                        break;
                    case "10":
                        initSystemMessage();
                        break;
                    default:
                        initUpgradeTipsMessage();
                        break;
                }
                break;
            }
            case audio: {
                initAudioMessage();
                break;
            }
            case image: {
                initImageMessage(false);
                break;
            }
            case video: {
                initVideoMessage();
                break;
            }
            case location: {
                initLocationMessage();
                break;
            }
            case notification: {
                initNotificationMessage();
                break;
            }
            case file: {// 以文件发送的图片
                // A file message is shown as an image only when its "type" extension is "27". The
                // default "0" sends a file with no key to upgrade tips.
                String type = (String) ChatUtils.getExt(imMessage, "type", "0");
                if (TextUtils.equals(type, "27")) {
                    initImageMessage(true);
                    break;
                }
                initUpgradeTipsMessage();
                break;
            }
            case avchat: {//视频通话
                // Video-call records get contentType IGNORED and transmission type VCHAT, with no
                // text or attachment.
                initVChatMessage();
                break;
            }
            case tip: {// 系统消息
                initSystemMessage();
                break;
            }
            default:
                // Any other SDK message type is shown as the upgrade prompt.
                initUpgradeTipsMessage();
                break;
        }
    }

    /**
     * 获取ConversationModle
     *
     * @return
     */
    public ConversationModle getConversation() {
        // Builds a new ConversationModle from the session id and type on every call.
        return new ConversationModle(getConversationId(), getSessionType());
    }

    /**
     * 判断当前消息是否由自己发送
     */
    public boolean isSent() {
        // Direction Out marks a message sent by the local account.
        return imMessage.getDirect() == MsgDirectionEnum.Out;
    }

    private void initTextMessage() {
        contentType = TEXT;
        transmissionType = isSent() ? SENT_TEXT : RECEIVED_TEXT;
        text = imMessage.getContent();
    }

    private void initAudioMessage() {
        contentType = AUDIO;
        transmissionType = isSent() ? SENT_VOICE : RECEIVED_VOICE;

        // Built from the current attachment; its isLocal result decides whether
        // getAttachment(callback) starts a download.
        messageAttachment = new AudioMessageModle((AudioAttachment) imMessage.getAttachment());
        requestCallback = new DownloadRequestCallbackWrapper<Void>() {

            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Rebuilt from the message's attachment so the model reflects the state after the
                // download attempt.
                messageAttachment = new AudioMessageModle((AudioAttachment) imMessage.getAttachment());

                // Success means RES_SUCCESS. Both branches pass the rebuilt model and skip null
                // entries in the list.
                if (code == ResponseCode.RES_SUCCESS) {
                    for (MessageAttachmentDownloadCallback downloadCallback : downloadCallbacks) {
                        if (downloadCallback != null) {
                            downloadCallback.onResult(messageAttachment, true);
                        }
                    }
                } else {
                    for (MessageAttachmentDownloadCallback downloadCallback : downloadCallbacks) {
                        if (downloadCallback != null) {
                            downloadCallback.onResult(messageAttachment, false);
                        }
                    }
                }
            }
        };
    }

    private void initImageMessage(boolean isFile) {
        contentType = IMAGE;

        // The extension is read through FileAttachment for both image and file-sent attachments.
        // For example, a received "gif" gives RECEIVED_GIF = 7, and a received "jpg" gives
        // RECEIVED_IMAGE = 5.
        if (TextUtils.equals(((FileAttachment) imMessage.getAttachment()).getExtension(), "gif")) {
            transmissionType = isSent() ? SENT_GIF : RECEIVED_GIF;
        } else {
            transmissionType = isSent() ? SENT_IMAGE : RECEIVED_IMAGE;
        }

        if (isFile) {
            // Width and height come from the string extensions "picwidth" and "picheight", which
            // default to "0" when missing.
            double width = FormatUtils.getDouble((String) ChatUtils.getExt(imMessage, "picwidth", "0"));
            double height = FormatUtils.getDouble((String) ChatUtils.getExt(imMessage, "picheight", "0"));
            messageAttachment = new ImageMessageModle((FileAttachment) imMessage.getAttachment(), width, height);
        } else {
            messageAttachment = new ImageMessageModle((ImageAttachment) imMessage.getAttachment());
        }

        requestCallback = new DownloadRequestCallbackWrapper<Void>() {

            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // The captured isFile flag repeats the same construction as the initial build
                // after the download finishes.
                if (isFile) {
                    double width = FormatUtils.getDouble((String) ChatUtils.getExt(imMessage, "picwidth", "0"));
                    double height = FormatUtils.getDouble((String) ChatUtils.getExt(imMessage, "picheight", "0"));
                    messageAttachment = new ImageMessageModle((FileAttachment) imMessage.getAttachment(), width, height);
                } else {
                    messageAttachment = new ImageMessageModle((ImageAttachment) imMessage.getAttachment());
                }
                if (code == ResponseCode.RES_SUCCESS) {
                    for (MessageAttachmentDownloadCallback downloadCallback : downloadCallbacks) {
                        if (downloadCallback != null) {
                            downloadCallback.onResult(messageAttachment, true);
                        }
                    }
                } else {
                    for (MessageAttachmentDownloadCallback downloadCallback : downloadCallbacks) {
                        if (downloadCallback != null) {
                            downloadCallback.onResult(messageAttachment, false);
                        }
                    }
                }
            }
        };
    }

    private void initVideoMessage() {
        contentType = VIDEO;
        // Sent video gives SENT_VIDEO = 8, and received video gives RECEIVED_VIDEO = 9.
        transmissionType = isSent() ? SENT_VIDEO : RECEIVED_VIDEO;
        messageAttachment = new VideoMessageModle((VideoAttachment) imMessage.getAttachment());

        requestCallback = new DownloadRequestCallbackWrapper<Void>() {

            @Override
            public void onResult(int code, Void result, Throwable exception) {
                messageAttachment = new VideoMessageModle((VideoAttachment) imMessage.getAttachment());

                if (code == ResponseCode.RES_SUCCESS) {
                    for (MessageAttachmentDownloadCallback downloadCallback : downloadCallbacks) {
                        if (downloadCallback != null) {
                            downloadCallback.onResult(messageAttachment, true);
                        }
                    }
                } else {
                    for (MessageAttachmentDownloadCallback downloadCallback : downloadCallbacks) {
                        if (downloadCallback != null) {
                            downloadCallback.onResult(messageAttachment, false);
                        }
                    }
                }
            }
        };
    }

    private void initWineMessage() {
        contentType = WINE;
        transmissionType = isSent() ? SENT_WINE : RECEIVED_WINE;
        // The wine, bar and invite models read the message itself rather than an SDK attachment,
        // and these init methods create no requestCallback.
        messageAttachment = new WineMessageModle(imMessage);
    }

    private void initLocationMessage() {
        contentType = LOCATION;
        transmissionType = isSent() ? SENT_LOCATION : RECEIVED_LOCATION;
        messageAttachment = new LocationMessageModle((LocationAttachment) imMessage.getAttachment());
    }

    private void initBarMessage() {
        contentType = BAR;
        transmissionType = isSent() ? SENT_BAR : RECEIVED_BAR;
        messageAttachment = new BarMessageModle(imMessage);
    }

    private void initVChatInviteMessage() {
        contentType = VCHAT_INVITE;
        transmissionType = isSent() ? SENT_VCHAT_INVITE : RECEIVED_VCHAT_INVITE;
        messageAttachment = new VChatInviteMessageModle(imMessage);
    }

    private void initVChatMessage() {
        contentType = IGNORED;
        transmissionType = VCHAT;
    }

    private void initSystemMessage() {
        contentType = IGNORED;
        // Tip messages show their raw content under transmission type SYSTEM.
        transmissionType = SYSTEM;
        text = imMessage.getContent();
    }

    private void initNotificationMessage() {
        contentType = IGNORED;
        transmissionType = SYSTEM;

        // The cast assumes the notification message carries a NotificationAttachment.
        NotificationAttachment attachment = (NotificationAttachment) imMessage.getAttachment();

        // This local variable shadows the field and is copied into it at the end.
        String text = "";
        switch (attachment.getType()) {
            case UpdateTeam: // 更新群信息
                UpdateTeamAttachment updateTeamAttachment = (UpdateTeamAttachment) attachment;
                // Only announcement updates produce text; other team field updates leave the text
                // empty.
                if (updateTeamAttachment.getField() == TeamFieldEnum.Announcement) {
                    text = "群公告：" + updateTeamAttachment.getValue();
                }
                break;
            case PassTeamApply: // 入群通知
            case InviteMember: // 邀请入群通知

                // Join approvals and invitations both carry a MemberChangeAttachment. Target names
                // are looked up from the user info list returned by UserService.
                MemberChangeAttachment memberChangeAttachment = (MemberChangeAttachment) attachment;
                List<String> accounts = memberChangeAttachment.getTargets();
                List<NimUserInfo> users = NIMClient.getService(UserService.class).getUserInfoList(accounts);

                List<String> usersName = new ArrayList<>();
                for (NimUserInfo userInfo : users) {
                    usersName.add(userInfo.getName());
                }
                // For example, the names A and B produce "A、B" followed by the joined-the-group
                // suffix.
                text = StringUtils.join(usersName, "、") + "加入了群聊";
                break;
            default:
                // Any other notification type falls back to the message content.
                text = imMessage.getContent();
                break;
        }
        this.text = text;
    }

    private void initUpgradeTipsMessage() {
        contentType = IGNORED;
        transmissionType = UPGRADE_TIPS;
        // A fixed prompt telling the user the type is unsupported.
        text = "不支持的消息类型，更新后可查看";
    }

    /**
     * 获取附件
     *
     * @return
     */
    public <T extends MessageAttachment> T getAttachment() {
        // This is an unchecked cast: the caller chooses T, so a mismatch fails with
        // ClassCastException at the caller's assignment. It returns null where no attachment model
        // was built.
        return (T) messageAttachment;
    }

    /**
     * 获取附件,不在本地时先下载
     *
     * @param callback
     */
    public void getAttachment(MessageAttachmentDownloadCallback callback) {
        // With no attachment model, the method returns and the callback is never invoked.
        if (messageAttachment == null) {
            return;
        }

        // An attachment that is already local is answered synchronously with success true.
        if (messageAttachment.isLocal()) {
            callback.onResult(messageAttachment, true);
        } else {
            // While a transfer is in progress, the callback is only queued and no second download
            // is started.
            if (imMessage.getAttachStatus() == AttachStatusEnum.transferring) {
                downloadCallbacks.add(callback);
            } else {
                downloadCallbacks.add(callback);
                // Queues the callback, then starts the SDK download with its result routed to
                // requestCallback.
                NIMClient.getService(MsgService.class).downloadAttachment(imMessage, true).setCallback(requestCallback);
            }
        }
    }

    public IMMessage getIMMessage() {
        return imMessage;
    }

    public void setIMMessage(IMMessage imMessage) {
        // Does not reclassify; call refresh() to rebuild the types and attachment.
        this.imMessage = imMessage;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        // Overrides the classification until the next refresh.
        this.contentType = contentType;
    }

    public int getTransmissionType() {
        return transmissionType;
    }

    public void setTransmissionType(int transmissionType) {
        // Also changes getItemType until the next refresh.
        this.transmissionType = transmissionType;
    }

    public UserModel getSender() {
        return sender;
    }

    public void setSender(UserModel sender) {
        this.sender = sender;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageModle)) {
            return false;
        }
        MessageModle another = (MessageModle) obj;

        // Equality uses only the uuid, so two wrappers of the same message are equal.
        return this.getId().equals(another.getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals because both use the uuid.
        return this.getId().hashCode();
    }

    @Override
    public int getItemType() {
        // The list adapter uses the direction-specific transmission type as its layout key.
        return transmissionType;
    }

    /**
     * Receives the rebuilt model even when success is false.
     */
    public interface MessageAttachmentDownloadCallback extends Serializable {
        void onResult(MessageAttachment messageAttachment, boolean success);
    }

    /**
     * A non-static inner class, so its instances exist only with an enclosing MessageModle.
     * Serializable matches the outer class, which implements Serializable.
     */
    public abstract class DownloadRequestCallbackWrapper<T> extends RequestCallbackWrapper<T> implements Serializable {
    }
}

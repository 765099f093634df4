// Stand-in for the NetEase IM SDK (not served; cloud unreachable): builds outgoing messages; MsgService.sendMessage fills in the sender.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {
    private static IMMessage build(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType, String content,
            MsgAttachment attachment) {
        return new IMMessage(sessionId, type, msgType, System.currentTimeMillis(), content, attachment);
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return build(sessionId, type, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file) {
        return build(sessionId, type, MsgTypeEnum.image, null, new ImageAttachment(file));
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        return build(sessionId, type, MsgTypeEnum.audio, null, new AudioAttachment(file, duration));
    }

    /**
     * displayName is dropped in this stub and the video attachment gets no display name, while the
     * SDK keeps it on the attachment.
     */
    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum type, File file, long duration,
            int width, int height, String displayName) {
        return build(sessionId, type, MsgTypeEnum.video, null, new VideoAttachment(file, duration, width, height));
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum type, double latitude,
            double longitude, String address) {
        return build(sessionId, type, MsgTypeEnum.location, address,
                new LocationAttachment(latitude, longitude, address));
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        return build(sessionId, type, MsgTypeEnum.tip, null, null);
    }

    /** Only an anchor for history queries at the given time; it is never stored. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        return new IMMessage(sessionId, type, MsgTypeEnum.text, time, null, null);
    }
}

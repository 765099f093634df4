/*
 * Reads a bar card out of an IMMessage once, at construction: three remote-extension values by key
 * plus the message text. The values are stored in fields that have getters only, so the model does
 * not follow later changes to the message. isLocal always reports true.
 */
package com.garrivik.nine.biz.message.bean.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.garrivik.nine.util.ChatUtils;

/**
 * 酒吧名片：字段取自消息的远程扩展（见 ChatUtils.buildBarMessage）
 */
public class BarMessageModle extends MessageAttachment {

    private String name; // 酒吧名
    private String pic; // 酒吧图片
    private String url; // 酒吧链接
    private String msg; // 展示的文本

    public BarMessageModle(IMMessage message) {
        // Each lookup passes null as its fallback and casts to String, so a value under these keys
        // must be a string or the cast throws.
        name = (String) ChatUtils.getExt(message, "bar_name", null);
        pic = (String) ChatUtils.getExt(message, "bar_pic", null);
        url = (String) ChatUtils.getExt(message, "bar_url", null);
        msg = message.getContent();
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The card is text only; there is nothing to download.
     */
    @Override
    public boolean isLocal() {
        return true;
    }
}

/*
 * Snapshots a drink card from an IMMessage at construction. The message text becomes the title,
 * and three remote-extension values become the name, picture and link. All are exposed through
 * getters only, and isLocal is fixed at true.
 */
package com.garrivik.nine.biz.message.bean.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.garrivik.nine.util.ChatUtils;

/**
 * 酒名片：字段取自消息的远程扩展（见 ChatUtils.buildWineMessage）
 */
public class WineMessageModle extends MessageAttachment {

    private String title; // 卡片标题（消息文本）
    private String name; // 酒名
    private String pic; // 酒图片
    private String url; // 酒链接

    public WineMessageModle(IMMessage message) {
        title = message.getContent();
        // Each value is cast to String with a null fallback, so a key holding another type throws
        // here.
        name = (String) ChatUtils.getExt(message, "drink_name", null);
        pic = (String) ChatUtils.getExt(message, "drink_pic", null);
        url = (String) ChatUtils.getExt(message, "drink_url", null);
    }

    public String getTitle() {
        return title;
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

    /**
     * The card is text only; there is nothing to download.
     */
    @Override
    public boolean isLocal() {
        return true;
    }
}

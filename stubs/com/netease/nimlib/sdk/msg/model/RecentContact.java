// Stand-in for the NetEase IM SDK (not served; cloud unreachable): a snapshot of one entry of an account's recent sessions.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/**
 * Unlike the SDK, where RecentContact is an interface with more getters, this stub is a class
 * built from fixed values, and only its extension can change.
 */
public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final String recentMessageId;
    private final long time;
    private final int unreadCount;
    private Map<String, Object> extension;

    public RecentContact(String contactId, SessionTypeEnum sessionType, String recentMessageId, long time,
            int unreadCount, Map<String, Object> extension) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.recentMessageId = recentMessageId;
        this.time = time;
        this.unreadCount = unreadCount;
        this.extension = extension;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getRecentMessageId() {
        return recentMessageId;
    }

    public long getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}

/*
 * Two plain strings describe a push target; both stay null when absent, and nothing here checks or
 * converts them.
 */
package com.garrivik.nine.biz.push;

/**
 * Payload of a push notification: what to open (targetType) and its id or url (targetId).
 */
public class PushResponse {

    private String targetType;
    private String targetId;

    public String getTargetType() {
        return targetType;
    }

    public String getTargetId() {
        return targetId;
    }
}

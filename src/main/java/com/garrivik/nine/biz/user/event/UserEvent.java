/*
 * Holds the string keys that tag user events, one for a user info update and one for a scan
 * update.
 */
package com.garrivik.nine.biz.user.event;

public class UserEvent {
    /**
     * 用户信息更新信息
     */
    public static final String UPDATE = "update";
    /**
     * 用户信息更新信息
     */
    public static final String UPDATE_SCAN = "update_scan";
}

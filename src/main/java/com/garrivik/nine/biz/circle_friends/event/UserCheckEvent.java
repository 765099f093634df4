/*
 * String keys for new-message check events: separate set and clear markers for the VIP and friend
 * feeds, plus a plain check request.
 */
package com.garrivik.nine.biz.circle_friends.event;

/**
 * 判断用户是否有新的圈友消息事件
 */
public class UserCheckEvent {
    public static final String VIP_HAVE_NEW = "vip_have_new";
    public static final String DELETE_VIP_HAVE_NEW = "delete_vip_have_new";
    public static final String FRIEND_HAVE_NEW = "friend_have_new";
    public static final String DELETE_FRIEND_HAVE_NEW = "delete_friend_have_new";
    public static final String CHECK = "check";
}

package com.garrivik.nine.base.event;

/**
 * 功能描述： 全局事件
 */

public class BaseEvent {
    // 单点登录标签
    public static final String SINGLE_LOGIN = "SINGLE_LOGIN";
}

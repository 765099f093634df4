/*
 * String constants used as identifiers for main-screen events.
 */
package com.garrivik.nine.biz.main.event;

public class MainEvent {
    public static final String NEED_QA = "need_qa";
    public static final String RETURN_APP = "return_app";
    public static final String JUMP_VIP = "jump_vip";
}

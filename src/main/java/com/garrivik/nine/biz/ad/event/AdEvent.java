/*
 * Holds event name strings for ads; DOWN_SUCCESS is the only one.
 */
package com.garrivik.nine.biz.ad.event;

/**
 * 广告的事件
 */

public class AdEvent {

    public final static String DOWN_SUCCESS = "down_success";

}

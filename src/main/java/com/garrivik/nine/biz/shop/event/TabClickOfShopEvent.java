/*
 * Carries no data; subscribers act only on its arrival.
 */
package com.garrivik.nine.biz.shop.event;

/**
 * 点击商城界面价格tab触发的事件.
 */

public class TabClickOfShopEvent {

    public TabClickOfShopEvent() {
    }
}

/*
 * Price-sorted page that starts ascending and flips direction each time a TabClickOfShopEvent
 * arrives.
 */
package com.garrivik.nine.biz.shop.ui;

import com.garrivik.nine.biz.shop.event.TabClickOfShopEvent;

import org.simple.eventbus.Subscriber;

public class GoodListByPriceFragment extends GoodsListByRuleFragment {

    //默认升序
    private boolean isAscending = true;

    @Override
    protected void getData() {
        order = "price_low";
        mPresenter.handleGetGoodsList(order);
    }

    @Subscriber
    public void onTabClickOfShopEvent(TabClickOfShopEvent event) {
        // Each event requests the opposite order and stores it in order, so a later
        // pull-to-refresh keeps the current direction.
        if (isAscending) {
            order = "price_high";
            mPresenter.handleGetGoodsList(order);
            isAscending = false;
        } else {
            order = "price_low";
            mPresenter.handleGetGoodsList(order);
            isAscending = true;
        }
    }
}

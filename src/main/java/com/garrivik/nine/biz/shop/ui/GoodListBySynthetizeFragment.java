/*
 * Comprehensive-order page; per the base class, this order is sent as an empty string.
 */
package com.garrivik.nine.biz.shop.ui;

public class GoodListBySynthetizeFragment extends GoodsListByRuleFragment {

    @Override
    protected void getData() {
        order = "";
        mPresenter.handleGetGoodsList(order);
    }

}

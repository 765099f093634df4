/*
 * Newest-first page; storing order lets pull-to-refresh reuse the same sort.
 */
package com.garrivik.nine.biz.shop.ui;

public class GoodListByNewestFragment extends GoodsListByRuleFragment {

    @Override
    protected void getData() {
        order = "new";
        mPresenter.handleGetGoodsList(order);
    }
}

/*
 * Callback through which a list of goods models is handed to a view.
 */
package com.garrivik.nine.biz.shop.view;

import com.garrivik.nine.biz.shop.bean.GoodsModel;

import java.util.List;

public interface GoodsListByRuleView {
    void setGoodsList(List<GoodsModel> goodsModelList);
}

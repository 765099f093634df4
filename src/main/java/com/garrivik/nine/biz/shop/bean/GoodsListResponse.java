/*
 * Wraps a list of GoodsModel under data, next to the shared BaseBeanResponse fields; data is null,
 * not an empty list, when never set.
 */
package com.garrivik.nine.biz.shop.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.util.List;

/**
 * One list of goods in the requested order.
 */
public class GoodsListResponse extends BaseBeanResponse {

    private List<GoodsModel> data;

    public List<GoodsModel> getData() {
        return data;
    }

    public void setData(List<GoodsModel> data) {
        this.data = data;
    }
}

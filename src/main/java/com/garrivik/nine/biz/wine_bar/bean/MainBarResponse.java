/*
 * Adds to BaseBeanResponse a data field holding a list of WineBarDetailsBean. The list stays null
 * until setData is called.
 */
package com.garrivik.nine.biz.wine_bar.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.util.List;

public class MainBarResponse extends BaseBeanResponse {
    private List<WineBarDetailsBean> data;

    public List<WineBarDetailsBean> getData() {
        return data;
    }

    public void setData(List<WineBarDetailsBean> data) {
        this.data = data;
    }
}

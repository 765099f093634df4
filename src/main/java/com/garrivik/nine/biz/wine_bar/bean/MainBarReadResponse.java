/*
 * Adds to BaseBeanResponse a data field that holds one WineBarDetailsBean, read and written
 * through plain accessors.
 */
package com.garrivik.nine.biz.wine_bar.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

public class MainBarReadResponse extends BaseBeanResponse {
    private WineBarDetailsBean data;

    public WineBarDetailsBean getData() {
        return data;
    }

    public void setData(WineBarDetailsBean data) {
        this.data = data;
    }
}

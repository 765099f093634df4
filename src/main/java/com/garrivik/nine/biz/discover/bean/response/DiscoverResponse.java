/*
 * Response carrying one DiscoverModel, with its group, episode and goods lists, in its data field
 * beside what BaseBeanResponse holds.
 */
package com.garrivik.nine.biz.discover.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.discover.bean.model.DiscoverModel;

public class DiscoverResponse extends BaseBeanResponse {
    private DiscoverModel data;

    public DiscoverModel getData() {
        return data;
    }

    public void setData(DiscoverModel data) {
        this.data = data;
    }
}

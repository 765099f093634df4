/*
 * Response wrapper that adds a list of location models, held in data, to the fields
 * BaseBeanResponse carries; the setter keeps the given reference.
 */
package com.garrivik.nine.biz.group.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.group.bean.model.LocationModle;

import java.util.List;

public class GetLocationListResponse extends BaseBeanResponse {
    private List<LocationModle> data;

    public List<LocationModle> getData() {
        return data;
    }

    public void setData(List<LocationModle> data) {
        this.data = data;
    }
}

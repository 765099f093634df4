/*
 * Response whose data is a list of GroupIntroModel groups, added to BaseBeanResponse; the list is
 * null until setData is called.
 */
package com.garrivik.nine.biz.discover.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;

import java.util.List;

public class AllNearbyResponse extends BaseBeanResponse {

    private List<GroupIntroModel> data;

    public List<GroupIntroModel> getData() {
        return data;
    }

    public void setData(List<GroupIntroModel> data) {
        this.data = data;
    }
}

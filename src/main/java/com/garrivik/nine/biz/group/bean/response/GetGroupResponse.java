/*
 * Response wrapper that adds one group intro model, held in data, to the fields BaseBeanResponse
 * carries; data stays null until set.
 */
package com.garrivik.nine.biz.group.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;

public class GetGroupResponse extends BaseBeanResponse {
    private GroupIntroModel data;

    public GroupIntroModel getData() {
        return data;
    }

    public void setData(GroupIntroModel data) {
        this.data = data;
    }
}

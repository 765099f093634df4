/*
 * Response wrapper for a group's detail that adds one GroupIntroModel, held in data, to the fields
 * BaseBeanResponse carries.
 */
package com.garrivik.nine.biz.group.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;

public class GroupDetailResponse extends BaseBeanResponse {
    private GroupIntroModel data;

    public GroupIntroModel getData() {
        return data;
    }

    public void setData(GroupIntroModel data) {
        this.data = data;
    }
}

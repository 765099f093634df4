/*
 * Response wrapper that adds a list of group intro models, held in data, to the fields
 * BaseBeanResponse already carries; the setter stores the given list reference.
 */
package com.garrivik.nine.biz.group.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;

import java.util.List;

public class GetGroupListResponse extends BaseBeanResponse {
    private List<GroupIntroModel> data;

    public List<GroupIntroModel> getData() {
        return data;
    }

    public void setData(List<GroupIntroModel> data) {
        this.data = data;
    }
}

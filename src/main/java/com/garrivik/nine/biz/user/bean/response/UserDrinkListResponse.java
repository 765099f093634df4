/*
 * Response type whose payload is a list of DrinkModel entries, extending BaseBeanResponse.
 */
package com.garrivik.nine.biz.user.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.DrinkModel;

import java.util.List;

public class UserDrinkListResponse  extends BaseBeanResponse {

    /**
     * Null until setData is called; callers get the stored reference back unchanged.
     */
    private List<DrinkModel> data;

    public List<DrinkModel> getData() {
        return data;
    }

    public void setData(List<DrinkModel> data) {
        this.data = data;
    }
}

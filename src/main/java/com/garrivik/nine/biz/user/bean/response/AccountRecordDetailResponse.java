/*
 * Response type whose payload is a list of AccountRecordModel entries, on top of whatever
 * BaseBeanResponse carries.
 */
package com.garrivik.nine.biz.user.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.AccountRecordModel;

import java.util.List;

public class AccountRecordDetailResponse extends BaseBeanResponse{
    /**
     * Stays null until setData runs; getData returns this same list reference, not a copy.
     */
    private List<AccountRecordModel> data;

    public List<AccountRecordModel> getData() {
        return data;
    }

    public void setData(List<AccountRecordModel> data) {
        this.data = data;
    }
}

/*
 * Callback a screen implements to receive a list of account record models.
 */
package com.garrivik.nine.biz.user.view;

import com.garrivik.nine.biz.user.bean.model.AccountRecordModel;

import java.util.List;

public interface AccountRecordView {

    void setData(List<AccountRecordModel> modelList);
}

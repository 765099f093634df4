/*
 * Wraps one event in data, reusing the EventListBean type nested in CheckResponse so both
 * responses share one model.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;

/**
 * Details of one topic (event), shown as the header of the topic details page.
 */
public class EventResponse extends BaseBeanResponse {

    private CheckResponse.DataBean.EventListBean data;

    public CheckResponse.DataBean.EventListBean getData() {
        return data;
    }

    public void setData(CheckResponse.DataBean.EventListBean data) {
        this.data = data;
    }
}

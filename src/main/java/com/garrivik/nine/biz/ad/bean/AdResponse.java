/*
 * Response type that adds an AdDateBean payload to what BaseBeanResponse carries; data stays null
 * until setData is called.
 */
package com.garrivik.nine.biz.ad.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.io.Serializable;

public class AdResponse extends BaseBeanResponse implements Serializable {


    private AdDateBean data;

    public AdDateBean getData() {
        return data;
    }

    public void setData(AdDateBean data) {
        this.data = data;
    }
}

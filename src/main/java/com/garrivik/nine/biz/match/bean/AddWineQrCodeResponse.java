/*
 * Response wrapper whose data reuses ReadWineQrCodeResponse's DataBean, so adding a wine code and
 * reading one both return the same drink record type.
 */
package com.garrivik.nine.biz.match.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

public class AddWineQrCodeResponse extends BaseBeanResponse {
    private ReadWineQrCodeResponse.DataBean data;

    public ReadWineQrCodeResponse.DataBean getData() {
        return data;
    }

    public void setData(ReadWineQrCodeResponse.DataBean data) {
        this.data = data;
    }
}

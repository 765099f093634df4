/*
 * Contract for the wine entry screen: toggle progress, show a message, and close with the wine
 * detail.
 */
package com.garrivik.nine.biz.match.view;

import com.garrivik.nine.biz.match.bean.ReadWineQrCodeResponse;

/**
 * @Description: 酒信息录入页面
 */

public interface AddWineInformationView {
    void showProgress(boolean isShow);

    void finishView(ReadWineQrCodeResponse.DataBean wineDetail);

    void showToast(String msg);
}

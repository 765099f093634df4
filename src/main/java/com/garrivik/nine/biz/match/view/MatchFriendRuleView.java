/*
 * Contract for the match rule screen: start wine entry from a code string, show messages, receive
 * wine detail.
 */
package com.garrivik.nine.biz.match.view;

import com.garrivik.nine.biz.match.bean.ReadWineQrCodeResponse;

/**
 * @Description: 约酒规则创建页面
 */

public interface MatchFriendRuleView {
    void addWindInformation(String qrCodeStr);

    void showToast(String msg);

    void setWineDetail(ReadWineQrCodeResponse.DataBean wineDetail);
}

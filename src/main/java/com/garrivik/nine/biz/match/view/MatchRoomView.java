/*
 * Contract for the invitation room list: show a page of rooms, toggle progress, join a room, show
 * messages, and end load-more. Wine entry and wine detail are tied to a list position.
 */
package com.garrivik.nine.biz.match.view;

import com.garrivik.nine.biz.match.bean.MatchRoomResponse;
import com.garrivik.nine.biz.match.bean.ReadWineQrCodeResponse;
import com.garrivik.nine.biz.match.bean.RoomBean;

/**
 * @Description: 约酒邀约页面接口
 */

public interface MatchRoomView {
    void showList(MatchRoomResponse pageList);

    void showMyProgress();

    void joinRoom(RoomBean model);

    void dismissMyProgress();

    void showMsg(String msg);

    void finishLoadMoreList();

    void addWindInformation(String qrcode, int pos);

    void setWineDetail(ReadWineQrCodeResponse.DataBean model,int pos);
}

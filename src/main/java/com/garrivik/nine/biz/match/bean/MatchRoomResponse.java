/*
 * Wraps the room list in data beside the BaseBeanResponse fields. getData may be null, so callers
 * check it.
 */
package com.garrivik.nine.biz.match.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.util.List;

/**
 * The open video rooms.
 */
public class MatchRoomResponse extends BaseBeanResponse {

    private List<RoomBean> data;

    public List<RoomBean> getData() {
        return data;
    }

    public void setData(List<RoomBean> data) {
        this.data = data;
    }
}

/*
 * Response wrapper that carries one RoomBean as its data, next to the fields of the base response.
 */
package com.garrivik.nine.biz.match.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

public class GetRoomResponse extends BaseBeanResponse {
    private RoomBean data;

    public RoomBean getData() {
        return data;
    }

    public void setData(RoomBean data) {
        this.data = data;
    }
}

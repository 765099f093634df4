/*
 * Room and bottle QR-code endpoints: fetching a random room, listing rooms, updating a room,
 * creating a room game, reading a bottle by its QR code and adding it to the user's collection.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.biz.match.bean.AddWineQrCodeResponse;
import com.garrivik.nine.biz.match.bean.GetRoomResponse;
import com.garrivik.nine.biz.match.bean.MatchRoomResponse;
import com.garrivik.nine.biz.match.bean.ReadWineQrCodeResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MatchService {

    // 获取随机配酒房间信息
    @POST("room/rand.html")
    Observable<GetRoomResponse> getRandomRoom();

    // 更新房间信息
    @FormUrlEncoded
    @POST("room/update.html")
    Observable<GetRoomResponse> updateRoom(@Field("room_cid") String room_cid, @Field("type") String type);

    // 获取房间列表数据
    @FormUrlEncoded
    @POST("room/list.html")
    Observable<MatchRoomResponse> roomList(@FieldMap Map<String, String> params);

    // 创建配酒房间
    @FormUrlEncoded
    @POST("room/game.html")
    Observable<GetRoomResponse> createRoomGame(@Field("room_cid") String room_cid);

    // 扫酒二维码 获取酒详情
    @FormUrlEncoded
    @POST("drink/read.html")
    Observable<ReadWineQrCodeResponse> getWineDetailByQrCode(@FieldMap Map<String,String> params);

    // 扫酒二维码 将酒添加进个人酒库
    @FormUrlEncoded
    @POST("drink/save.html")
    Observable<AddWineQrCodeResponse> addWineInformation(@FieldMap Map<String,String> params);
}

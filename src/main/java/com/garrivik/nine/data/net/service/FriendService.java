/*
 * Fetches the friend list by sending the caller's parameter map as form fields to
 * friend/index.html.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.biz.friend.bean.response.GetFriendListResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 好友类数据接口
 */
public interface FriendService {
    @FormUrlEncoded
    @POST("friend/index.html")
    Observable<GetFriendListResponse> getFriendList(@FieldMap Map<String, String> params);
}

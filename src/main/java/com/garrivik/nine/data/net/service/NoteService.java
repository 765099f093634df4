/*
 * Notification endpoints that list messages and delete one or all of them. Each POSTs the caller's
 * map as form fields.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface NoteService {

    // 获取通知列表
    @FormUrlEncoded
    @POST("message/list.html")
    Observable<NoteListResponse> getList(@FieldMap Map<String, String> params);

    // 删除单个通知
    @FormUrlEncoded
    @POST("message/delete.html")
    Observable<BaseBeanResponse> deleteOne(@FieldMap Map<String, String> params);

    // 删除全部通知
    @FormUrlEncoded
    @POST("message/deleteAll.html")
    Observable<BaseBeanResponse> deleteAll(@FieldMap Map<String, String> params);
}

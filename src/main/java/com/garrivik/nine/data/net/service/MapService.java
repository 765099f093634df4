/*
 * Bar map endpoints that list bars, read one bar, read a bar's sign-in details and perform a
 * sign-in. Each POSTs the caller's map as form fields.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.wine_bar.bean.MainBarReadResponse;
import com.garrivik.nine.biz.wine_bar.bean.MainBarResponse;
import com.garrivik.nine.biz.wine_bar.bean.MainBarSignReadResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * checkSign posts to user/check.html, the same path that UserService.checkRemind calls with no
 * fields; here the caller's fields are sent.
 */
public interface MapService {
    @FormUrlEncoded
    @POST("bar/list.html")
    Observable<MainBarResponse> getBarList(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("bar/read.html")
    Observable<MainBarReadResponse> getBarRead(@FieldMap Map<String,String> params);

    // 地图签到查询签到酒吧详情
    @FormUrlEncoded
    @POST("bar/sign.html")
    Observable<MainBarSignReadResponse> getBarSign(@FieldMap Map<String,String> params);

    // 签到
    @FormUrlEncoded
    @POST("user/check.html")
    Observable<CheckResponse> checkSign(@FieldMap Map<String,String> params);

}

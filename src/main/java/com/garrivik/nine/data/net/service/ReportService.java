/*
 * Submits a complaint by POSTing the caller's map as form fields to complaint/save.html.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

// 投诉举报服务接口
public interface ReportService {

    @FormUrlEncoded
    @POST("complaint/save.html")
    Observable<BaseBeanResponse> complaint(@FieldMap Map<String, String> params);
}

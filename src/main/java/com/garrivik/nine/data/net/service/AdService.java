/*
 * Retrofit declarations for ad traffic: click and view send a GET to a URL the caller supplies,
 * and getAdList POSTs the caller's map as form fields. Each method returns an rx Observable of the
 * parsed reply.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.ad.bean.AdResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * click and view have no fixed path, so the whole request URL comes from action_url.
 */
public interface AdService {

    /**
     * 点击
     * @param action_url
     * @return
     */
    @GET
    Observable<BaseBeanResponse>click(@Url String action_url);

    /**
     * 浏览
     * @param action_url
     * @return
     */
    @GET
    Observable<BaseBeanResponse>view(@Url String action_url);


    /**
     * 广告列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ad/index.html")
    Observable<AdResponse> getAdList(@FieldMap Map<String, String> params);
}

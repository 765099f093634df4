/*
 * Fetches the shop's goods list by POSTing the caller's map as form fields to ware/index.html.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.biz.shop.bean.GoodsListResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShopService {

    // 获取商品列表
    @FormUrlEncoded
    @POST("ware/index.html")
    Observable<GoodsListResponse> getGoodsList(@FieldMap Map<String, String> map);
}

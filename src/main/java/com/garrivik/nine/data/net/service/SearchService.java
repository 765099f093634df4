/*
 * Runs a search by sending the caller's map as form fields to search/index.html and parsing the
 * results into SearchResponse.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.biz.address_book.bean.response.SearchResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 搜索接口
 */
public interface SearchService {

    @FormUrlEncoded
    @POST("search/index.html")
    Observable<SearchResponse> search(@FieldMap Map<String, String> params);
}

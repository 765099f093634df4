/*
 * Location lookups whose endpoint is passed in at call time. Both methods POST the caller's map as
 * form fields to that URL.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.biz.group.bean.response.GetLocationListResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface CommonService {
    @FormUrlEncoded
    @POST
    Observable<GetLocationListResponse> getLocationList(@FieldMap Map<String, String> params, @Url String url);

    @FormUrlEncoded
    @POST
    Observable<GetLocationListResponse> searchLocation(@FieldMap Map<String, String> params, @Url String url);
}

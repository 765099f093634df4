/*
 * Fetches one event's details by POSTing the caller's map as form fields to event/read.html.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.biz.circle_friends.bean.EventResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface EventService {

    @FormUrlEncoded
    @POST("event/read.html")
    Observable<EventResponse> getEventDetails(@FieldMap Map<String, String> map);
}

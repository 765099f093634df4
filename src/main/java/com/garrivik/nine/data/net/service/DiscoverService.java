/*
 * Endpoints for the discovery tab: nearby groups, the discovery list, the episode list and episode
 * detail, and episode comments (list, add, delete). Form-encoded methods send the caller's map as
 * fields, and the two list calls take no input.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.discover.bean.response.AddEpisodeCommentResponse;
import com.garrivik.nine.biz.discover.bean.response.AllNearbyResponse;
import com.garrivik.nine.biz.discover.bean.response.DiscoverResponse;
import com.garrivik.nine.biz.discover.bean.response.EpisodeBbsResponse;
import com.garrivik.nine.biz.discover.bean.response.EpisodeDetailResponse;
import com.garrivik.nine.biz.discover.bean.response.VideoIntroResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DiscoverService {

    @FormUrlEncoded
    @POST("discovery/group.html")
    Observable<AllNearbyResponse> getAllNearbyGroupList(@FieldMap Map<String, String> params);

    /**
     * Deleting an episode comment returns only the plain BaseBeanResponse, while adding one at 202
     * returns AddEpisodeCommentResponse.
     */
    @FormUrlEncoded
    @POST("episode_bbs/delete.html")
    Observable<BaseBeanResponse> deleteEpisodeBbsList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("episode_bbs/save.html")
    Observable<AddEpisodeCommentResponse> addEpisodeComment(@FieldMap Map<String, String> params);

    @POST("discovery/index.html")
    Observable<DiscoverResponse> getDiscoverList();

    @FormUrlEncoded
    @POST("episode/read.html")
    Observable<EpisodeDetailResponse> getEpisodeDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("episode_bbs/index.html")
    Observable<EpisodeBbsResponse> getEpisodeBbsList(@FieldMap Map<String, String> params);

    /**
     * Like getDiscoverList, this is a parameterless POST with an empty body.
     */
    @POST("episode/index.html")
    Observable<VideoIntroResponse> getEpisodeList();
}

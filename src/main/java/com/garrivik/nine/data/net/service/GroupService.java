/*
 * Group endpoints for the member list, reading one or several groups, listing groups, creating a
 * group and dissolving it. Each method sends the caller's map as form fields and parses the reply
 * into the declared type.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.group.bean.response.GetGroupListResponse;
import com.garrivik.nine.biz.group.bean.response.GetGroupMemberListResponse;
import com.garrivik.nine.biz.group.bean.response.GetGroupResponse;
import com.garrivik.nine.biz.group.bean.response.GroupDetailResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * group/read.html serves both getGroup and getGroupDetailList, parsed as GetGroupResponse and
 * GroupDetailResponse respectively, so the same request can be read either way. getGroups and
 * getGroupList both parse into GetGroupListResponse but call different paths, group/list.html and
 * group/index.html.
 */
public interface GroupService {
    /**
     * 获取群组成员列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("group/user.html")
    Observable<GetGroupMemberListResponse> getGroupMemberList(@FieldMap Map<String, String> params);

    /**
     * 获取群组信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("group/read.html")
    Observable<GetGroupResponse> getGroup(@FieldMap Map<String, String> params);

    /**
     * 获取多个群组信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("group/list.html")
    Observable<GetGroupListResponse> getGroups(@FieldMap Map<String, String> params);


    /**
     * 创建群组
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("group/save.html")
    Observable<BaseBeanResponse> createGroup(@FieldMap Map<String, String> params);


    /**
     * 解散群组
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("group/delete.html")
    Observable<BaseBeanResponse> deleteGroup(@FieldMap Map<String, String> params);

    /**
     * 群组列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("group/index.html")
    Observable<GetGroupListResponse> getGroupList(@FieldMap Map<String, String> params);

    /**
     * 群详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("group/read.html")
    Observable<GroupDetailResponse> getGroupDetailList(@FieldMap Map<String, String> params);
}

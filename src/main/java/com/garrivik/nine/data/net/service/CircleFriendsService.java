/*
 * Maps the moments feed onto form-encoded POST endpoints: listing, reading, publishing, deleting
 * and sharing moments, liking moments and their comments, and listing, adding, replying to and
 * deleting comments. Every method sends the caller's map as form fields and returns an Observable
 * of the parsed response. All field names and values are therefore built by the callers.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDetailsResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussChildReplyResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussChildResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussRemindResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveListResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentLikeResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CircleFriendsService {

    // 获取圈友列表
    @FormUrlEncoded
    @POST("moment/list.html")
    Observable<CircleFriendsResponse> getCricleFriendsList(@FieldMap Map<String, String> params);

    // 获取圈友详情
    @FormUrlEncoded
    @POST("moment/read.html")
    Observable<CircleFriendsDetailsResponse> getCricleFriendsDetails(@FieldMap Map<String, String> map);

    // 发布圈友信息
    @FormUrlEncoded
    @POST("moment/save.html")
    Observable<BaseBeanResponse> publishCircleFriends(@FieldMap Map<String, String> params);

    // 删除圈友
    @FormUrlEncoded
    @POST("moment/delete.html")
    Observable<BaseBeanResponse> deleteCircleFriend(@FieldMap Map<String, String> params);

    // 圈友点赞数据接口
    @FormUrlEncoded
    @POST("like/save.html")
    Observable<CircleFriendsLoveResponse> addLove(@FieldMap Map<String, String> params);

    // 删除点赞
    @FormUrlEncoded
    @POST("like/delete.html")
    Observable<BaseBeanResponse> deleteLove(@FieldMap Map<String, String> params);

    // 获取点赞列表
    @FormUrlEncoded
    @POST("like/index.html")
    Observable<CircleFriendsLoveListResponse> getLoveList(@FieldMap Map<String, String> params);

    // 点赞用户评论数据接口
    @FormUrlEncoded
    @POST("like/save.html")
    Observable<MomentCommentLikeResponse> likeMomentComment(@FieldMap Map<String, String> params);

    // 删除点赞用户评论数据接口
    @FormUrlEncoded
    @POST("like/delete.html")
    Observable<BaseBeanResponse> deleteLikeMomentComment(@FieldMap Map<String, String> params);

    // 回复圈友评论数据接口
    @FormUrlEncoded
    @POST("bbs/reply.html")
    Observable<CircleFriendsDiscussChildResponse> getReplyMomentComment(@FieldMap Map<String, String> params);

    // 获取圈友评论列表
    @FormUrlEncoded
    @POST("bbs/list.html")
    Observable<CircleFriendsDiscussResponse> getMomentBBSList(@FieldMap Map<String, String> params);

    // 添加评论数据接口
    @FormUrlEncoded
    @POST("bbs/save.html")
    Observable<CircleFriendsDiscussChildReplyResponse> addMomentBBS(@FieldMap Map<String, String> params);

    // 添加评论回复数据接口
    @FormUrlEncoded
    @POST("bbs/save.html")
    Observable<CircleFriendsDiscussChildReplyResponse> addMomentBBSReply(@FieldMap Map<String, String> params);

    // 获取圈友未读消息
    @FormUrlEncoded
    @POST("bbs/read.html")
    Observable<CircleFriendsDiscussRemindResponse> getMomentBBSListByNote(@FieldMap Map<String, String> params);

    // 删除评论接口
    @FormUrlEncoded
    @POST("bbs/delete.html")
    Observable<BaseBeanResponse> deleteBBS(@FieldMap Map<String, String> params);

    // 分享
    @FormUrlEncoded
    @POST("moment/share.html")
    Observable<BaseBeanResponse> share(@FieldMap Map<String, String> params);
}

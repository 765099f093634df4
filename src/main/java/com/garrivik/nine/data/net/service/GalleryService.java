/*
 * Endpoints for the painting gallery: listing and reading works, publishing, liking and unliking
 * them, and listing, adding, replying to and deleting their comments. Each method POSTs the
 * caller's map as form fields and returns an Observable of the parsed reply.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.gallery.bean.GalleryBBSResponse;
import com.garrivik.nine.biz.gallery.bean.GalleryDetailsResponse;
import com.garrivik.nine.biz.gallery.bean.GalleryDiscussChildResponse;
import com.garrivik.nine.biz.gallery.bean.GalleryListResponse;
import com.garrivik.nine.biz.gallery.bean.GallerySaveResponse;
import com.garrivik.nine.biz.gallery.bean.LikeGalleryProductionResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * paint_like/save.html is declared twice: likeGalleryProduction returns
 * LikeGalleryProductionResponse and addLove returns BaseBeanResponse. paint_like/delete.html is
 * likewise shared by deleteLikeGalleryProduction and deleteLove. The same request goes out either
 * way, so choose the method by which reply fields the caller needs.
 */
public interface GalleryService {



    // 获取画廊作品的评论列表
    @FormUrlEncoded
    @POST("paint_bbs/index.html")
    Observable<GalleryBBSResponse> getPaintBBSList(@FieldMap Map<String, String> params);

    // 点赞画廊作品
    @FormUrlEncoded
    @POST("paint_like/save.html")
    Observable<LikeGalleryProductionResponse> likeGalleryProduction(@FieldMap Map<String, String> params);

    // 取消点赞画廊作品
    @FormUrlEncoded
    @POST("paint_like/delete.html")
    Observable<BaseBeanResponse> deleteLikeGalleryProduction(@FieldMap Map<String, String> params);

    // 发布图片(日常)数据接口
    @FormUrlEncoded
    @POST("paint/save.html")
    Observable<BaseBeanResponse> publishGalleryProduction(@FieldMap Map<String, String> params);

    /**
     * 画廊图片详情
     */
    @FormUrlEncoded
    @POST("paint/read.html")
    Observable<GalleryDetailsResponse> getGalleryDetails(@FieldMap Map<String, String> map);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("paint_bbs/save.html")
    Observable<GallerySaveResponse> save(@FieldMap Map<String, String> map);

    /**
     * 评论回复
     */
    @FormUrlEncoded
    @POST("paint_bbs/reply.html")
    Observable<GalleryDiscussChildResponse> replay(@FieldMap Map<String, String> map);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("paint_bbs/delete.html")
    Observable<BaseBeanResponse> delete(@FieldMap Map<String, String> map);

    /**
     * 画廊列表
     */
    @FormUrlEncoded
    @POST("paint/index.html")
    Observable<GalleryListResponse> getGalleryList(@FieldMap Map<String, String> map);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("paint_like/save.html")
    Observable<BaseBeanResponse> addLove(@FieldMap Map<String, String> params);

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("paint_like/delete.html")
    Observable<BaseBeanResponse> deleteLove(@FieldMap Map<String, String> params);


}

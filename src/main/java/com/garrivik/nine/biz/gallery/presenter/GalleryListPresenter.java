/*
 * Sends gallery-list and like/unlike requests through the injected GalleryService and passes
 * results to the GalleryListView. Each method builds a string map, gives the service call and a
 * BaseNetListener to BaseRequest.go, and forwards successful data to the view. The plain fetch and
 * the refresh variant send the same request; only the refresh one also stops the RefreshLayout it
 * is given. Like and unlike both key the request on the model's paint_id.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.gallery.bean.GalleryListResponse;
import com.garrivik.nine.biz.gallery.bean.GalleryModel;
import com.garrivik.nine.biz.gallery.bean.LikeGalleryProductionResponse;
import com.garrivik.nine.biz.gallery.view.GalleryListView;
import com.garrivik.nine.data.net.service.GalleryService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：画廊列表的Presenter
 */
public class GalleryListPresenter {

    /**
     * Package-private so the members injector in this package can set it after construction; null
     * until then.
     */
    @Inject
    GalleryService mGalleryService;

    private GalleryListView mView;

    @Inject
    public GalleryListPresenter(GalleryListView view) {
        this.mView = view;
    }

    /**
     * 处理从服务器获取画廊产品
     */
    public void handleGetGalleryList(String order) {
        Map<String, String> map = new HashMap<>();
        // order is stored as given, so a null order stays a null map value.
        map.put("order", order);

        BaseRequest.go(mGalleryService.getGalleryList(map), new BaseNetListener<GalleryListResponse>() {

            @Override
            public void onNext(GalleryListResponse response) {
                mView.setGalleryList(response.getData());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 处理刷新画廊产品列表
     */
    public void handleRefreshGalleryList(String order, RefreshLayout refreshLayout) {
        Map<String, String> map = new HashMap<>();
        // String.valueOf on a String resolves to the Object overload, so a null order becomes the
        // text null here, unlike in handleGetGalleryList.
        map.put("order", String.valueOf(order));

        BaseRequest.go(mGalleryService.getGalleryList(map), new BaseNetListener<GalleryListResponse>() {

            @Override
            public void onNext(GalleryListResponse response) {
                mView.setGalleryList(response.getData());
            }

            @Override
            public void onCompleted() {
                // The caller's RefreshLayout is stopped in both callbacks, so the pull-to-refresh
                // indicator does not stay open after either outcome.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 处理喜欢画廊产品
     */
    public void handleLikeGalleryProduction(GalleryModel galleryModel) {
        Map<String, String> map = new HashMap<>();
        // galleryModel must be non-null; only its paint_id is sent.
        map.put("paint_id", String.valueOf(galleryModel.getPaint_id()));

        BaseRequest.go(mGalleryService.likeGalleryProduction(map), new BaseNetListener<LikeGalleryProductionResponse>() {
            @Override
            public void onNext(LikeGalleryProductionResponse response) {
                // The model is not changed here; marking the item as liked is up to the view.
                mView.setLikeSuccess();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 处理删除喜欢画廊产品
     */
    public void handleDeleteLikeGalleryProduction(GalleryModel galleryModel) {
        Map<String, String> map = new HashMap<>();
        map.put("paint_id", String.valueOf(galleryModel.getPaint_id()));

        BaseRequest.go(mGalleryService.deleteLikeGalleryProduction(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onNext(BaseBeanResponse response) {
                mView.setDeleteLikeSuccess();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}

/*
 * Fetches the goods list from ShopService for a sort order and pushes the returned list into the
 * view. The view comes in through the constructor and the service through field injection, so
 * mShopService is set only after construction and must be in place before either handler runs.
 * Both handlers send the same single-entry request map. They differ only in whether a refresh
 * layout is told to stop.
 */
package com.garrivik.nine.biz.shop.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.shop.bean.GoodsListResponse;
import com.garrivik.nine.biz.shop.bean.GoodsModel;
import com.garrivik.nine.biz.shop.view.GoodsListByRuleView;
import com.garrivik.nine.data.net.service.ShopService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 商品列表Presenter.
 */

public class GoodsListByRulePresenter {

    @Inject
    ShopService mShopService;

    private GoodsListByRuleView mView;

    @Inject
    public GoodsListByRulePresenter(GoodsListByRuleView mView) {
        this.mView = mView;
    }

    /**
     * On error nothing reaches the view, so the list already shown stays as it was.
     */
    public void handleGetGoodsList(String order) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("order", order);
        BaseNetListener<GoodsListResponse> listener = new BaseNetListener<GoodsListResponse>() {
            @Override
            public void onNext(GoodsListResponse goodsListResponse) {
                List<GoodsModel> goodsList = goodsListResponse.getData();
                mView.setGoodsList(goodsList);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        };
        BaseRequest.go(mShopService.getGoodsList(requestMap), listener);
    }

    public void handleRefreshGoodsList(String order, RefreshLayout refreshLayout) {
        Map<String, String> requestMap = new HashMap<>();
        // String.valueOf sends a null order as the text "null", unlike the plain put in
        // handleGetGoodsList.
        requestMap.put("order", String.valueOf(order));
        BaseNetListener<GoodsListResponse> listener = new BaseNetListener<GoodsListResponse>() {
            @Override
            public void onNext(GoodsListResponse goodsListResponse) {
                List<GoodsModel> goodsList = goodsListResponse.getData();
                mView.setGoodsList(goodsList);
            }

            @Override
            public void onError(Throwable e) {
                // The refresh is ended on both error and completion; if either path skipped it,
                // the refresh indicator would keep spinning.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onCompleted() {
                refreshLayout.finishRefresh();
            }
        };
        BaseRequest.go(mShopService.getGoodsList(requestMap), listener);
    }
}

/*
 * Drives a DiscoverFragmentView. It loads discover data through DiscoverRepository, reloads it
 * directly from DiscoverService for a pull-to-refresh, and fetches or deletes the discover-page ad
 * through AdRepository. Unlike DiscoverNewPresenter, it hands the whole DiscoverResponse to
 * setDataForList, so unwrapping the response is left to the view. The three injected fields are
 * set after construction, so no method should run before injection is complete.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.discover.bean.response.DiscoverResponse;
import com.garrivik.nine.biz.discover.view.DiscoverFragmentView;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.DiscoverRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;

import javax.inject.Inject;

public class DiscoverPresenter {

    private DiscoverFragmentView mView;

    @Inject
    DiscoverService mDiscoverService;

    @Inject
    DiscoverRepository mDiscoverRepository;

    @Inject
    AdRepository mAdRepository;

    @Inject
    public DiscoverPresenter(DiscoverFragmentView mView) {
        this.mView = mView;
    }

    /**
     * 获取福利列表数据
     */
    public void handleGetDiscoverList() {
        // Only onNext acts; errors and completion leave the view as it was.
        mDiscoverRepository.getDiscoverList(new LangyaSubscriber<DiscoverResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DiscoverResponse ListResponse) {
                // The full response is passed on, not just its ware list.
                mView.setDataForList(ListResponse);
            }
        });
    }

    /**
     * 刷新福利列表
     */
    public void handleRefreshDiscoverList(final RefreshLayout refreshLayout) {
            BaseRequest.go(mDiscoverService.getDiscoverList(), new BaseNetListener<DiscoverResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // The no-argument finishRefresh closes the indicator on failure as well, so it
                    // does not stay open when the request fails.
                    refreshLayout.finishRefresh();
                }

                @Override
                public void onNext(DiscoverResponse ListResponse) {
                        // The view is updated before the indicator closes, so the new data is
                        // already in place when the animation ends.
                        mView.setDataForList(ListResponse);
                        refreshLayout.finishRefresh();
                }
            });

    }



    /***
     * 获取发现页Ad
     */
    public void getVideoDetailAd(){
        // A fetched ad replaces the one the view shows; a failed fetch changes nothing.
        mAdRepository.getDiscoverAd(new LangyaSubscriber<AdDiscoveryEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AdDiscoveryEntity adDiscoveryEntity) {
                mView.replaceAd(adDiscoveryEntity);
            }
        });
    }

    /***
     * 删除发现页Ad
     */
    public void deleteVideoDetailAd(int item){
        // The item index is sent with the delete, and the entity the repository emits afterwards
        // is shown through replaceAd, just like a fetched ad.
        mAdRepository.deleteDiscoverAd(item,new LangyaSubscriber<AdDiscoveryEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AdDiscoveryEntity adDiscoveryEntity) {
                mView.replaceAd(adDiscoveryEntity);
            }
        });
    }


}

/*
 * Drives a DiscoverNewView. It loads the ware list through DiscoverRepository, reloads it straight
 * from DiscoverService for a pull-to-refresh, and fetches or deletes the discover-page ad through
 * AdRepository. List results reach the view as getData().getWare_list(), and every ad result goes
 * to replaceAd. All three injected fields are set after the constructor, so no method here should
 * run before injection has finished.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.discover.bean.response.DiscoverResponse;
import com.garrivik.nine.biz.discover.view.DiscoverNewView;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.DiscoverRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;

import javax.inject.Inject;

public class DiscoverNewPresenter {

    private DiscoverNewView mView;

    @Inject
    DiscoverService mDiscoverService;

    @Inject
    DiscoverRepository mDiscoverRepository;

    @Inject
    AdRepository mAdRepository;

    @Inject
    public DiscoverNewPresenter(DiscoverNewView mView) {
        this.mView = mView;
    }

    /**
     * 获取福利列表数据
     */
    public void handleGetDiscoverList() {
        // Only onNext acts; errors and completion leave the current list on screen.
        mDiscoverRepository.getDiscoverList(new LangyaSubscriber<DiscoverResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DiscoverResponse ListResponse) {
                // The view receives only the ware list, not the rest of the DiscoverResponse.
                mView.setDataForList(ListResponse.getData().getWare_list());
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
                    // Uses the no-argument finishRefresh on failure too, unlike the video and
                    // nearby-group refreshes, so the indicator closes the same way whether or not
                    // the request succeeded.
                    refreshLayout.finishRefresh();
                }

                @Override
                public void onNext(DiscoverResponse ListResponse) {
                    // Updates the list before closing the indicator, so the new rows are in place
                    // when the refresh animation ends.
                    mView.setDataForList(ListResponse.getData().getWare_list());
                    refreshLayout.finishRefresh();
                }
            });

    }



    /***
     * 获取发现页Ad
     */
    public void getVideoDetailAd(){
        // A fetched ad replaces whatever ad the view currently shows; a failed fetch leaves it as
        // it is.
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
        // The item index goes to the repository with the delete, and the entity the repository
        // emits afterwards is shown through replaceAd exactly as a fetched ad would be.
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

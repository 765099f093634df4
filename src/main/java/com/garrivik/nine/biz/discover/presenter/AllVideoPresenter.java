/*
 * Loads the episode video list for an AllVideoView from two sources. handleGetEpisodeList reads
 * through DiscoverRepository, while handleRefreshEpisodeList calls DiscoverService directly, shows
 * the result and then hands it to the repository with saveAllEpisodeList. Both paths end in
 * displayVideoIntro. The injected service and repository fields are set only after the constructor
 * returns, so the constructor must not use them.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.biz.discover.bean.response.VideoIntroResponse;
import com.garrivik.nine.biz.discover.view.AllVideoView;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.DiscoverRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;

import java.util.List;

import javax.inject.Inject;

public class AllVideoPresenter {

    private AllVideoView mView;

    @Inject
    DiscoverService mDiscoverService;

    @Inject
    DiscoverRepository mDiscoverRepository;

    @Inject
    public AllVideoPresenter(AllVideoView mView) {
        this.mView = mView;
    }

    /**
     * 获取赞吧视频列表数据
     */
    public void handleGetEpisodeList() {
        // Only onNext has an effect; on error or completion the view keeps whatever list it
        // already shows.
        mDiscoverRepository.getAllEpisodeList(new LangyaSubscriber<List<VideoIntroModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<VideoIntroModel> moduleResponses) {
                mView.displayVideoIntro(moduleResponses);
            }
        });
    }


    /**
         * 刷新赞吧分集列表
         */
        public void handleRefreshEpisodeList(final RefreshLayout refreshLayout) {
            BaseRequest.go(mDiscoverService.getEpisodeList(), new BaseNetListener<VideoIntroResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Passing false ends the pull-to-refresh as failed, so the indicator closes
                    // and the list is left unchanged.
                    refreshLayout.finishRefresh(false);
                }

                @Override
                public void onNext(VideoIntroResponse listResponse) {
                    mView.displayVideoIntro(listResponse.getData());
                    // The same list goes to the repository after the view has it, and
                    // finishRefresh runs only once both calls have returned.
                    mDiscoverRepository.saveAllEpisodeList(listResponse.getData());
                    refreshLayout.finishRefresh();
                }
            });

    }


}

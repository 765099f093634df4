/*
 * Loads the episode list for the all-episodes view from two sources. handleGetEpisodeList reads
 * the list through DiscoverRepository. handleRefreshEpisodeList fetches it from DiscoverService,
 * shows it, and stores it in the repository so later repository reads can return it. The service
 * and repository fields are filled by member injection after the constructor runs, so neither
 * method may be called before injection.
 */
package com.garrivik.nine.biz.episode.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.biz.discover.bean.response.VideoIntroResponse;
import com.garrivik.nine.biz.episode.view.AllEpisodeView;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.DiscoverRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;

import java.util.List;

import javax.inject.Inject;

public class AllEpisodePresenter {

    @Inject
    DiscoverService mDiscoverService;

    @Inject
    DiscoverRepository mDiscoverRepository;

    private AllEpisodeView mView;

    @Inject
    public AllEpisodePresenter(AllEpisodeView view) {
        mView = view;
    }


    public void handleGetEpisodeList() {
        // Errors are dropped, so on failure the view keeps whatever it already shows.
        mDiscoverRepository.getAllEpisodeList(new LangyaSubscriber<List<VideoIntroModel>>() {
            @Override
            public void onNext(List<VideoIntroModel> videoIntroModels) {
                mView.displayVideoIntro(videoIntroModels);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void handleRefreshEpisodeList(final RefreshLayout refreshLayout) {
        BaseRequest.go(mDiscoverService.getEpisodeList(), new BaseNetListener<VideoIntroResponse>() {
            @Override
            public void onNext(VideoIntroResponse response) {
                mView.displayVideoIntro(response.getData());
                mDiscoverRepository.saveAllEpisodeList(response.getData());
                // The refresh indicator stops only after the data is shown and saved. onError
                // stops it with false to mark the refresh as failed.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh(false);
            }
        });
    }
}

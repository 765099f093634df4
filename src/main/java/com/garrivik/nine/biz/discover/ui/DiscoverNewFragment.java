/*
 * Shows the discover feed, a RecyclerView of goods with an ad slot, using DiscoverNewPresenter for
 * data and AdCommonPresenter for ad click tracking. Init_Component builds the adapter, asks the
 * presenter for the list and the ad, and wires pull-to-refresh. The presenter answers through the
 * DiscoverNewView callbacks setDataForList and replaceAd, which push their data into the adapter.
 * Ad clicks and ad closes come back from the adapter through its listener.
 */
package com.garrivik.nine.biz.discover.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.discover.adapter.DiscoverAdapter;
import com.garrivik.nine.biz.discover.di.DiscoverModule;
import com.garrivik.nine.biz.discover.presenter.DiscoverNewPresenter;
import com.garrivik.nine.biz.discover.view.DiscoverNewView;
import com.garrivik.nine.biz.shop.bean.GoodsModel;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.util.JumpUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Discover
 */

public class DiscoverNewFragment extends BaseFragment implements DiscoverNewView {


    @Inject
    DiscoverNewPresenter mPresenter;
    @Inject
    AdCommonPresenter mAdCommonPresenter;

    private DiscoverAdapter mAdapter;

    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.rv_discover)
    RecyclerView mRvDiscover;

    @Override
    public int Init_Layout() {
        return R.layout.fragment_discover_new;
    }

    @Override
    public void Init_Inject() {
        // Builds the discover subcomponent with a module bound to this fragment, which fills both
        // @Inject presenters; they stay null until this runs.
        getActivityComponent().getDiscoverComponent(new DiscoverModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        // INVISIBLE hides the bar but keeps its space in the layout, unlike GONE.
        bar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void Init_Component() {

        // The adapter is created before the two requests so that mAdapter is set before either can
        // call back into setDataForList or replaceAd.
        initAdapter();
        mPresenter.handleGetDiscoverList();
        mPresenter.getVideoDetailAd();

        // Only pull-to-refresh is active. The layout is passed along with the request, and this
        // fragment never ends the refresh itself.
        mViewRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.handleRefreshDiscoverList(refreshLayout);
        });
        mViewRefresh.setEnableLoadmore(false);
    }

    private void initAdapter(){
        // The adapter gets the same AdCommonPresenter instance that this fragment uses for click
        // tracking.
        mAdapter = new DiscoverAdapter(getContext(), mAdCommonPresenter);
        // The RecyclerView's own size does not depend on its content, so it can skip a full
        // relayout when items change.
        mRvDiscover.setHasFixedSize(true);
        //创建默认的线性LayoutManager
        mRvDiscover.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDiscover.setAdapter(mAdapter);
        mAdapter.setOnAdClickListener(new DiscoverAdapter.OnAdClickListener() {
            @Override
            public void onAdClick(AdDiscoveryEntity ad) {
                // Reports the click to the ad's tracking URL first, then opens the ad's landing
                // page. ad.getAd_content() must be non-null for both calls.
                mAdCommonPresenter.track_click_url(ad.getAd_content().getTrack_click_url());
                JumpUtils.jumpToWebPage(getActivity(),ad.getAd_content().getAd_url());
            }

            @Override
            public void onCloseClick(AdDiscoveryEntity ad) {
                // Closing only asks the presenter to delete by ad id; the adapter is not touched
                // here, and its ad slot changes only through replaceAd.
                mPresenter.deleteVideoDetailAd(ad.getAd_id());
            }
        });
    }

    @Override
    public void replaceAd(AdDiscoveryEntity ad) {
        mAdapter.setAd(ad);
    }

    @Override
    public void setDataForList(List<GoodsModel> data) {
        mAdapter.setGoodsList(data);
    }

}

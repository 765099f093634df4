/*
 * Builds the discover page: a horizontal strip of recommended episodes, a grid of nearby groups
 * and an optional ad banner, all under pull-to-refresh. After Init_Inject fills the presenters,
 * Init_Component asks the presenter for the page data and the ad, and the presenter answers
 * through setDataForList and replaceAd. setDataForList keeps the response in mDiscoverResponse,
 * which both adapter setup methods then read, so it must be stored before they run. The two isInit
 * flags make sure each list gets only one spacing decoration however often data arrives.
 */
package com.garrivik.nine.biz.discover.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.discover.adapter.NearbyGroupAdapter;
import com.garrivik.nine.biz.discover.adapter.VideoIntroAdapter;
import com.garrivik.nine.biz.discover.bean.response.DiscoverResponse;
import com.garrivik.nine.biz.discover.di.DiscoverModule;
import com.garrivik.nine.biz.discover.presenter.DiscoverPresenter;
import com.garrivik.nine.biz.discover.view.DiscoverFragmentView;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.UiUtils;

import javax.inject.Inject;

public class DiscoverFragment extends BaseFragment implements DiscoverFragmentView {
    /**
     * Select which spacing rule SpaceItemDecorationForDiscover applies: three-per-row for groups,
     * first and last item for the episode strip.
     */
    private static final int GROUP_TYPE = 0x001;
    private static final int EPISODE_TYPE = 0x002;
    @Inject
    DiscoverPresenter mPresenter;
    @Inject
    AdCommonPresenter mAdCommonPresenter;

    @BindView(R.id.tv_view_all_group)
    TextView mTvViewAllGroup;
    @BindView(R.id.rv_recommend_group_list)
    RecyclerView mRvRecommendGroupList;
    @BindView(R.id.tv_view_all_video)
    TextView mTvViewAllVideo;
    @BindView(R.id.rv_recommend_video_list)
    RecyclerView mRvRecommendVideoList;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.rl_ad)
    RelativeLayout mRlAd;
    @BindView(R.id.iv_ad)
    ImageView mIvAd;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    private DiscoverResponse mDiscoverResponse;

    private NearbyGroupAdapter nearbyGroupAdapter;
    private VideoIntroAdapter videoIntroAdapter;

    /**
     * Cleared after the first spacing decoration is added, since addItemDecoration adds another
     * one on every call and their offsets would add up.
     */
    private boolean isInitVideo = true;
    private boolean isInitGroup = true;

    @Override
    public void Init_Inject() {
        getActivityComponent().getDiscoverComponent(new DiscoverModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        // The title bar is hidden but keeps its space, as INVISIBLE does not remove it from
        // layout.
        titleBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void Init_Component() {
        mPresenter.handleGetDiscoverList();
        mPresenter.getVideoDetailAd();
        mViewRefresh.setOnRefreshListener(refreshLayout -> mPresenter.handleRefreshDiscoverList(refreshLayout));
        // Only pull-to-refresh is used; load-more is off.
        mViewRefresh.setEnableLoadmore(false);
    }

    @OnClick({R.id.tv_view_all_group, R.id.tv_view_all_video, R.id.rv_recommend_video_list})
    public void onViewClicked(View view) {
        // Each view-all link opens the screen with its full list.
        switch (view.getId()) {
            case R.id.tv_view_all_group:
                startActivity(new Intent(getActivity(), NearbyGroupListActivity.class));
                break;
            case R.id.tv_view_all_video:
                startActivity(new Intent(getActivity(), AllVideoActivity.class));
                break;
        }
    }

    /**
     * Reads mDiscoverResponse, so its data and episode list must be non-null; a new layout manager
     * and adapter are made on each call.
     */
    private void initRecommendVideoAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (isInitVideo) {
            mRvRecommendVideoList.addItemDecoration(new SpaceItemDecorationForDiscover(UiUtils.dip2px(getContext(), 20),
                    UiUtils.dip2px(getContext(), 8), mDiscoverResponse.getData().getEpisode_list().size(), EPISODE_TYPE));
            isInitVideo = false;
        }
        mRvRecommendVideoList.setLayoutManager(linearLayoutManager);
        videoIntroAdapter = new VideoIntroAdapter();
        videoIntroAdapter.setData(mDiscoverResponse.getData().getEpisode_list());
        videoIntroAdapter.setType(1);
        mRvRecommendVideoList.setAdapter(videoIntroAdapter);
    }

    private void initNearbyGroupAdapter() {
        // Caps the grid at three columns: 5 groups give 3, 2 give 2, 1 gives 1, and 0 hides the
        // list.
        int spanCount = mDiscoverResponse.getData().getGroup_list().size() > 2 ? 3 : mDiscoverResponse.getData().getGroup_list().size();

        if (spanCount == 0) {
            mRvRecommendGroupList.setVisibility(View.GONE);
        } else {
            nearbyGroupAdapter = new NearbyGroupAdapter(getContext(), 101, false);
            mRvRecommendGroupList.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);

            if (isInitGroup) {
                mRvRecommendGroupList.addItemDecoration(new SpaceItemDecorationForDiscover(UiUtils.dip2px(getContext(), 0),
                        UiUtils.dip2px(getContext(), 8), mDiscoverResponse.getData().getGroup_list().size(), GROUP_TYPE));
                isInitGroup = false;
            }
            mRvRecommendGroupList.setLayoutManager(gridLayoutManager);

            mRvRecommendGroupList.setAdapter(nearbyGroupAdapter);
            nearbyGroupAdapter.setData(mDiscoverResponse.getData().getGroup_list());
        }
    }

    @Override
    public void setDataForList(DiscoverResponse discoverResponse) {
        // Stored first because both init methods below read this field.
        mDiscoverResponse = discoverResponse;
        initRecommendVideoAdapter();
        initNearbyGroupAdapter();
    }

    @Override
    public void replaceAd(AdDiscoveryEntity adDiscoveryEntity) {
        // A null ad hides the banner; otherwise it is shown, its image loaded, and click and close
        // handlers set.
        if (adDiscoveryEntity != null) {
            mRlAd.setVisibility(View.VISIBLE);
            mRlAd.setOnClickListener(v -> {
                        // A click reports the ad's click-tracking URL before jumping to the ad's
                        // URL.
                        mAdCommonPresenter.track_click_url(adDiscoveryEntity.getAd_content().getTrack_click_url());
                        JumpUtils.jumpToWebPage(this, adDiscoveryEntity.getAd_content().getAd_url());
                    }
            );
            Glide.with(DiscoverFragment.this).load(adDiscoveryEntity.getAd_content().getPic_url()).into(mIvAd);

            // Closing asks the presenter to delete the ad by its id.
            mIvClose.setOnClickListener(v -> mPresenter.deleteVideoDetailAd(adDiscoveryEntity.getAd_id()));

            // The view-tracking URL is reported every time a non-null ad is passed in.
            mAdCommonPresenter.track_view_url(adDiscoveryEntity.getAd_content().getTrack_view_url());
        } else {
            mRlAd.setVisibility(View.GONE);
        }

    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_discover;
    }

    /**
     * Adds horizontal gaps only. For groups, xBorder is 0dp and xNormal 8dp: positions 0, 3 and 6
     * get left 0, others left 8, and positions 2, 5 and 8 get right 0. For episodes with mCount =
     * 4, position 0 gets left 20dp, positions 1 to 3 get left 8dp, and position 3 also gets right
     * 20dp.
     */
    class SpaceItemDecorationForDiscover extends RecyclerView.ItemDecoration {
        int mXBorder, mXNormal, mCount, mType;

        private SpaceItemDecorationForDiscover(int xBorder, int xNormal, int count, int type) {
            this.mXBorder = xBorder;
            this.mXNormal = xNormal;
            this.mCount = count;
            this.mType = type;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (mType == GROUP_TYPE) {
                if (parent.getChildLayoutPosition(view) % 3 == 0) {
                    outRect.left = mXBorder;
                } else {
                    outRect.left = mXNormal;
                }

                if ((parent.getChildLayoutPosition(view) + 1) % 3 == 0) {
                    outRect.right = mXBorder;
                }
            } else {
                // The episode strip is one row, so only its first item gets the border on its
                // left.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = mXBorder;
                } else {
                    outRect.left = mXNormal;
                }

                if (parent.getChildLayoutPosition(view) == mCount - 1) {
                    outRect.right = mXBorder;
                }
            }

        }
    }
}

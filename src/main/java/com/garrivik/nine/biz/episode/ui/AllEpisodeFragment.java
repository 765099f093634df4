/*
 * Shows the full episode list as a two-column grid with pull-to-refresh. During setup the fragment
 * receives its presenter, logs an analytics event, asks the presenter for the list and builds the
 * grid and its adapter. The presenter hands the items back through displayVideoIntro, which loads
 * them into the adapter. Pulling down passes the refresh layout to the presenter, and load-more is
 * switched off.
 */
package com.garrivik.nine.biz.episode.ui;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.discover.adapter.VideoIntroAdapter;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.biz.episode.di.EpisodeModule;
import com.garrivik.nine.biz.episode.presenter.AllEpisodePresenter;
import com.garrivik.nine.biz.episode.view.AllEpisodeView;
import com.garrivik.nine.util.UiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

public class AllEpisodeFragment extends BaseFragment implements AllEpisodeView {


    @BindView(R.id.rv_video_list)
    RecyclerView mRvVideoList;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;

    @Inject
    AllEpisodePresenter mPresenter;


    private VideoIntroAdapter videoIntroAdapter;


    @Override
    public int Init_Layout() {
        return R.layout.activity_all_video;
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        // INVISIBLE hides the bar but keeps its space in the layout, unlike GONE.
        titleBar.setVisibility(View.INVISIBLE);
    }


    @Override
    public void Init_Component() {
        getActivityComponent().getEpisodeComponent(new EpisodeModule(this)).inject(this);
        MobclickAgent.onEvent(getActivity(), "event_discovery_episode");
        mPresenter.handleGetEpisodeList();
        initVideoIntroAdapter();
        mViewRefresh.setOnRefreshListener(refreshLayout ->
                mPresenter.handleRefreshEpisodeList(refreshLayout));
        mViewRefresh.setEnableLoadmore(false);
    }

    @Override
    public void Init_Inject() {

    }

    /**
     * 获取精彩推荐数据逻辑回调
     */

    @Override
    public void displayVideoIntro(List<VideoIntroModel> data) {
        videoIntroAdapter.setData(data);
        videoIntroAdapter.setType(2);
        // The adapter is attached again on each delivery, so the RecyclerView rebinds every item
        // from the new data.
        mRvVideoList.setAdapter(videoIntroAdapter);
    }

    //两列网格的item间距：外侧为x，中间各留x/2，第一行加顶部间距
    private class SpaceItemDecorationForVideo extends RecyclerView.ItemDecoration {
        private int x;
        private int y;

        private SpaceItemDecorationForVideo(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Every item gets y below it. With x = 34, even positions (the left column) get 34 on
            // the left and 17 on the right. Odd positions get 17 on the left and 34 on the right.
            // The gap between the columns is therefore 17 + 17 = 34, the same as the outer edges.
            outRect.bottom = y;
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = x;
                outRect.right = x / 2;
            } else {
                outRect.left = x / 2;
                outRect.right = x;
            }
            // In a two-column grid, positions 0 and 1 make up the first row, so only they get a
            // top gap of y.
            if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                outRect.top = y;
            }
        }
    }

    //初始化精彩推荐模块的RecyclerView
    private void initVideoIntroAdapter() {
        GridLayoutManager mGridLayoutManger = new GridLayoutManager(getActivity(), 2);

        // x is 34 raw pixels, while y is 20 dp converted to pixels, so only the vertical spacing
        // scales with screen density.
        mRvVideoList.addItemDecoration(new SpaceItemDecorationForVideo(34, UiUtils.dip2px(getActivity(), 20)));

        mRvVideoList.setLayoutManager(mGridLayoutManger);
        videoIntroAdapter = new VideoIntroAdapter();
    }


}

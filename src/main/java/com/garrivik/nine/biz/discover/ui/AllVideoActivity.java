/*
 * Shows all episodes in a two-column grid with pull-to-refresh, and load-more turned off.
 * Init_Component injects the presenter, logs an analytics event and asks the presenter for
 * episodes. Results come back through displayVideoIntro, and a pull hands the refresh layout to
 * the presenter.
 */
package com.garrivik.nine.biz.discover.ui;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.discover.adapter.VideoIntroAdapter;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.biz.discover.di.DiscoverModule;
import com.garrivik.nine.biz.discover.presenter.AllVideoPresenter;
import com.garrivik.nine.biz.discover.view.AllVideoView;
import com.garrivik.nine.util.UiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

@Digua(swipeback = true)
public class AllVideoActivity extends BaseActivity implements AllVideoView {
    @Inject
    AllVideoPresenter mPresenter;

    @BindView(R.id.rv_video_list)
    RecyclerView mRvVideoList;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;

    private VideoIntroAdapter videoIntroAdapter;


    @Override
    public void Init_Inject() {

    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // Injection runs here rather than in the empty Init_Inject, and must come before any use
        // of mPresenter below.
        getActivityComponent().getDiscoverComponent(new DiscoverModule(this)).inject(this);

        MobclickAgent.onEvent(this, "event_discovery_episode");

        mPresenter.handleGetEpisodeList();

        // displayVideoIntro relies on videoIntroAdapter, which is only created here.
        initVideoIntroAdapter();
        mViewRefresh.setOnRefreshListener(refreshLayout -> mPresenter.handleRefreshEpisodeList(refreshLayout));
        mViewRefresh.setEnableLoadmore(false);
    }

    @Override
    public void displayVideoIntro(List<VideoIntroModel> videoIntroModelList) {
        // The list is stored first, then the type set and the adapter reattached, so every call
        // redraws the grid from the new data.
        videoIntroAdapter.setData(videoIntroModelList);
        videoIntroAdapter.setType(2);

        mRvVideoList.setAdapter(videoIntroAdapter);
    }

    private void initVideoIntroAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Horizontal spacing is passed as 34 raw pixels, while vertical spacing is converted from
        // 20dp.
        mRvVideoList.addItemDecoration(new SpaceItemDecorationForVideo(34, UiUtils.dip2px(this, 20)));
        mRvVideoList.setLayoutManager(gridLayoutManager);
        videoIntroAdapter = new VideoIntroAdapter();
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_all_video;
    }

    /**
     * Spaces grid cells, with even positions in the left column and odd ones in the right. With x
     * = 34, position 0 gets left 34 and right 17, and position 1 gets left 17 and right 34, so the
     * middle gap (17 + 17) matches each outer edge.
     */
    private class SpaceItemDecorationForVideo extends RecyclerView.ItemDecoration {
        private int x, y;

        private SpaceItemDecorationForVideo(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = y;
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = x;  //设置左边距
                outRect.right = x / 2; //设置右边距
            } else {
                outRect.left = x / 2;  //设置左边距
                outRect.right = x; //设置右边距
            }

            // Positions 0 and 1 form the first row, the only one given top space; every cell gets
            // bottom space y.
            if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                outRect.top = y;
            }
        }
    }
}

/*
 * A swipe-back screen that lists nearby groups, with pull-to-refresh and load-more, driven by
 * NearbyGroupListPresenter. The presenter answers through setGroupList, which replaces the held
 * list, and setMoreGroupList, which appends to it. Both then hand the whole list to the adapter
 * again. The adapter is built with the tourist status read from UserStorage at setup.
 */
package com.garrivik.nine.biz.discover.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.adapter.NearbyGroupAdapter;
import com.garrivik.nine.biz.discover.di.DiscoverModule;
import com.garrivik.nine.biz.discover.presenter.NearbyGroupListPresenter;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.view.NearbyGroupListView;

import java.util.List;

import javax.inject.Inject;

@Digua(swipeback = true)
public class NearbyGroupListActivity extends BaseActivity implements NearbyGroupListView {

    @Inject
    NearbyGroupListPresenter mPresenter;
    @Inject
    UserStorage mUserStorage;

    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.rv_group_list)
    RecyclerView mRvGroupList;

    private NearbyGroupAdapter nearbyGroupAdapter;
    private List<GroupIntroModel> mGroupIntroModels;

    @Override
    public int Init_Layout() {
        return R.layout.activity_nearby_group_list;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getDiscoverComponent(new DiscoverModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        bar.setLeftImageResource(R.drawable.nav_back_black_normal);
        // The back arrow behaves like the system back button.
        bar.setLeftClickListener(v->onBackPressed());
    }

    @Override
    public void Init_Component() {

        // The first load, refresh and load-more each hand work to the presenter, with the refresh
        // layout passed along. This activity never ends a refresh or load-more itself.
        mPresenter.handleGetNearbyGroupList();

        mViewRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.handleRefreshNearbyGroupList(refreshLayout);
        });

        mViewRefresh.setOnLoadmoreListener(refreshLayout -> {
            mPresenter.handleLoadMoreNearbyGroupList(refreshLayout);
        });

        initNearbyGroupAdapter();

    }

    @Override
    public void setGroupList(List<GroupIntroModel> groupList) {
        // Keeps the presenter's list itself, not a copy, so later appends in setMoreGroupList
        // change that same list.
        mGroupIntroModels = groupList;
        nearbyGroupAdapter.setData(mGroupIntroModels);
    }

    @Override
    public void setMoreGroupList(List<GroupIntroModel> groupList) {
        // Appends the next page to the list from setGroupList and resends the whole list.
        // setGroupList must have run first, since mGroupIntroModels starts out null.
        mGroupIntroModels.addAll(groupList);
        nearbyGroupAdapter.setData(mGroupIntroModels);
    }

    private void initNearbyGroupAdapter() {
        // The tourist flag is read once, here. Later changes in UserStorage do not reach this
        // adapter instance.
        nearbyGroupAdapter = new NearbyGroupAdapter(this, 102,mUserStorage.isTourist());
        mRvGroupList.setLayoutManager(new LinearLayoutManager(this));
        mRvGroupList.setAdapter(nearbyGroupAdapter);
    }
}

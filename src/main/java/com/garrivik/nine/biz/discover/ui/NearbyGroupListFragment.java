/*
 * The fragment form of the nearby group list. It uses the same presenter, layout, adapter setup
 * and list handling as the activity, but hides the title bar, logs an analytics event each time
 * setup runs, and has three event bus subscribers. After a register, phone login or "success"
 * event it runs Init_Component again. That run logs the event, requests the list anew, re-attaches
 * the listeners and builds a fresh adapter with the current tourist flag.
 */
package com.garrivik.nine.biz.discover.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.adapter.NearbyGroupAdapter;
import com.garrivik.nine.biz.discover.di.DiscoverModule;
import com.garrivik.nine.biz.discover.presenter.NearbyGroupListPresenter;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.view.NearbyGroupListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class NearbyGroupListFragment extends BaseFragment implements NearbyGroupListView {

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
        // Reuses the activity's layout, so both screens depend on the view_refresh and
        // rv_group_list ids in it.
        return R.layout.activity_nearby_group_list;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getDiscoverComponent(new DiscoverModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        bar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void Init_Component() {

        // Counted on every Init_Component run, including the reruns started by the subscribers
        // below.
        MobclickAgent.onEvent(getContext(), "event_group");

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
        // Holds the presenter's list itself, so setMoreGroupList appends into that same object.
        mGroupIntroModels = groupList;
        nearbyGroupAdapter.setData(mGroupIntroModels);
    }

    @Override
    public void setMoreGroupList(List<GroupIntroModel> groupList) {
        // setGroupList must have run before this, since mGroupIntroModels starts out null.
        mGroupIntroModels.addAll(groupList);
        nearbyGroupAdapter.setData(mGroupIntroModels);
    }

    private void initNearbyGroupAdapter() {
        // Each rerun builds a new adapter here and replaces the old one. This is how a changed
        // tourist flag reaches the list.
        nearbyGroupAdapter = new NearbyGroupAdapter(getContext(), 102,mUserStorage.isTourist());
        mRvGroupList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvGroupList.setAdapter(nearbyGroupAdapter);
    }

    /**
     * The String payload is ignored; only the tag matters. The whole setup reruns, including a new
     * list request.
     */
    @Subscriber(tag = "register_success")
    public void registerSuccess(String s) {
        Init_Component();
    }

    /**
     * Same rerun as registerSuccess, triggered by the phone login tag.
     */
    @Subscriber(tag = "phone_login_success")
    public void phoneLoginSuccess(String s) {
        Init_Component();
    }

    /**
     * Any post under the plain "success" tag reruns setup as well.
     */
    @Subscriber(tag = "success")
    public void loginSuccess(String s) {
        Init_Component();
    }
}

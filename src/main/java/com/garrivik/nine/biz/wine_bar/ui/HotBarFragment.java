/*
 * Loads and shows the bar list for one category string set through setType; the same class serves
 * "hot", "like" and "partner". Both a pull-to-refresh and Init_Update call presenter.getBarList
 * with that type. showBarList then rebuilds the list in place and notifies the adapter. The
 * adapter is given this fragment through setView, and after unFlowSuccess the list is fetched
 * again.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragmentLazy;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.wine_bar.adapter.HotBarAdapter;
import com.garrivik.nine.biz.wine_bar.bean.MainBarResponse;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule;
import com.garrivik.nine.biz.wine_bar.presenter.HotBarPresenter;
import com.garrivik.nine.biz.wine_bar.view.HotBarFrgmtView;
import com.garrivik.nine.biz.wine_bar.widget.WineBarPopupWindow;
import com.garrivik.nine.widget.MYDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HotBarFragment extends BaseFragmentLazy implements HotBarFrgmtView {

    @Inject
    UserStorage userStorage;

    @Inject
    HotBarPresenter presenter;

    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private HotBarAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Handed to the adapter in Init_Component and afterwards edited in place by showBarList, with
     * notifyDataSetChanged called on that adapter.
     */
    private List<WineBarDetailsBean> mList = new ArrayList<WineBarDetailsBean>();

    /**
     * Must be set with setType before Init_Component runs. It is read there, in every refresh and
     * in showBarList, where a null value would throw on equals.
     */
    private String BAR_TYPE;

    /**
     * Takes no arguments; the category comes only from a later setType call.
     */
    public static HotBarFragment newInstance() {
        HotBarFragment fragment = new HotBarFragment();
        return fragment;
    }

    public void setType(String type) {
        BAR_TYPE = type;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getMainBarComponent(new MainBarModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new HotBarAdapter(getActivity(), mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setView(this);
        // The adapter receives the type only once, here; a later setType call does not reach it.
        mAdapter.setBAR_TYPE(BAR_TYPE);

        int loading_color = getResources().getColor(R.color.loading);
        view_refresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(loading_color).setShowBezierWave(false));
        mRecyclerView.addItemDecoration(new MYDividerItemDecoration(this.getContext(), LinearLayout.VERTICAL, this.getResources().getColor(R.color.item_line)));

        // Only pull-down refresh is on, so the list is always reloaded as a whole with no paging.
        view_refresh.setEnableLoadmore(false);
        view_refresh.setEnableRefresh(true);
        view_refresh.setOnRefreshListener(refreshLayout -> presenter.getBarList(BAR_TYPE));
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_hot_bar;
    }

    @Override
    public void Init_Update() {
        // autoRefresh shows the header and fires the refresh listener, so the load runs through
        // the same path as a manual pull.
        view_refresh.autoRefresh();
    }

    @Override
    public void showBarList(MainBarResponse response) {
        // The refresh header is closed before the list is rebuilt.
        view_refresh.finishRefresh();
        mList.clear();
        // Only the partner type gets a synthetic first item of type "head". For example, 4 bars
        // from the response give 5 rows, with the header at position 0.
        if (BAR_TYPE.equals("partner")) {
            WineBarDetailsBean bean = new WineBarDetailsBean();
            bean.setType("head");
            mList.add(bean);
        }
        mList.addAll(response.getData());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress() {
        showProgress("");
    }

    @Override
    public void dimissProgress() {
        dismissProgress();
    }

    @Override
    public void showWindow(WineBarDetailsBean bean) {
        new WineBarPopupWindow(bean, getActivity()).show();
    }

    @Override
    public void unFlow(String id) {
        // Forwards the id to the presenter; the list is reloaded only once unFlowSuccess is called
        // back.
        presenter.unFlowBar(id);
    }

    @Override
    public void unFlowSuccess() {
        // Reloads directly through the presenter rather than through autoRefresh, so this call
        // does not pull down the header.
        presenter.getBarList(BAR_TYPE);
    }
}

/*
 * Lists gallery works for a single order value. newInstance stores the order in the arguments, and
 * Init_Component reads it back and asks the presenter for the list. The presenter answers through
 * setGalleryList, which swaps the adapter's data. Pull-to-refresh sends the same order together
 * with the refresh layout. Load-more is turned off, so each request returns the whole list. A
 * PublishGallerySuccessEvent reloads the list, and the injected presenter and user storage are
 * also handed to the card adapter.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.gallery.adapter.GalleryAdapter;
import com.garrivik.nine.biz.gallery.bean.GalleryModel;
import com.garrivik.nine.biz.gallery.di.GalleryModule;
import com.garrivik.nine.biz.gallery.event.PublishGallerySuccessEvent;
import com.garrivik.nine.biz.gallery.presenter.GalleryListPresenter;
import com.garrivik.nine.biz.gallery.view.GalleryListView;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Two-column grid of gallery works in the order given by the "order" argument; a tap opens the
 * work's details.
 */
public class GalleryListFragment extends BaseFragment implements GalleryListView {

    /**
     * Must be injected before Init_Component, which hands it to the adapter and starts the first
     * load.
     */
    @Inject
    GalleryListPresenter mPresenter;
    @Inject
    UserStorage mUserStorage;

    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private GalleryAdapter mAdapter;
    private String mOrder;

    /**
     * The order travels in the arguments rather than in a field, so it survives the system
     * recreating the fragment.
     */
    public static GalleryListFragment newInstance(String order) {
        GalleryListFragment fragment = new GalleryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_gallery_list;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getGalleryComponent(new GalleryModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // Requires the fragment to be built through newInstance; otherwise getArguments returns
        // null.
        mOrder = getArguments().getString("order");
        mAdapter = new GalleryAdapter(R.layout.item_gallery, mPresenter, mUserStorage);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), GalleryDetailsActivity.class);
            // Only the work's paint id is passed on, under the gallery_id key.
            intent.putExtra("gallery_id", ((GalleryModel) adapter.getItem(position)).getPaint_id());
            startActivity(intent);
        });
        // A staggered grid lets cards of different heights pack into two vertical columns.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mViewRefresh.setEnableLoadmore(false);
        // Uses the same stored order as the first load, so a refresh never switches to another
        // list.
        mViewRefresh.setOnRefreshListener(r -> mPresenter.handleRefreshGalleryList(mOrder, r));
        mPresenter.handleGetGalleryList(mOrder);
    }

    @Override
    public void setGalleryList(List<GalleryModel> galleryModels) {
        // replaceData drops the old items, so an empty list clears the grid.
        mAdapter.replaceData(galleryModels);
    }

    // The card has already updated itself when the like request succeeds.
    @Override
    public void setLikeSuccess() {
    }

    /**
     * Left empty for the same reason as setLikeSuccess.
     */
    @Override
    public void setDeleteLikeSuccess() {
    }

    @Subscriber
    public void onPublishGallerySuccess(PublishGallerySuccessEvent event) {
        // Reloads through handleGetGalleryList rather than the refresh call, so no refresh layout
        // is involved.
        mPresenter.handleGetGalleryList(mOrder);
    }
}

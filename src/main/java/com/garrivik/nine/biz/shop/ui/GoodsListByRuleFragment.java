/*
 * Base for the shop's list pages. It shows goods in a two-column grid with pull-to-refresh, and a
 * tapped item with a URL opens that URL. Init_Inject must run before Init_Component, because
 * getData and the refresh listener use mPresenter. Subclasses set order in getData, and the
 * presenter's reply comes back through setGoodsList, which replaces the adapter's data.
 */
package com.garrivik.nine.biz.shop.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.shop.GoodsListAdapter;
import com.garrivik.nine.biz.shop.bean.GoodsModel;
import com.garrivik.nine.biz.shop.di.ShopModule;
import com.garrivik.nine.biz.shop.presenter.GoodsListByRulePresenter;
import com.garrivik.nine.biz.shop.view.GoodsListByRuleView;
import com.garrivik.nine.util.UiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class GoodsListByRuleFragment extends BaseFragment implements GoodsListByRuleView {

    @Inject
    GoodsListByRulePresenter mPresenter;

    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;

    //适配器
    private GoodsListAdapter mAdapter;
    private List<GoodsModel> mGoodsList = new ArrayList<>();

    //排序规则：空串(综合), new, price_low, price_high
    protected String order;

    /**
     * 初始化注入
     */
    @Override
    public void Init_Inject() {
        // The module is built from this fragment as its GoodsListByRuleView, so the injected
        // presenter reports back to this instance.
        ShopModule module = new ShopModule(this);
        getActivityComponent().getShopComponent(module).inject(this);
    }

    /**
     * 标题栏设置
     */
    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
    }

    /**
     * 子组件初始化
     */
    @Override
    public void Init_Component() {
        initUI();
        initListener();
        // getData runs last because its reply reaches setGoodsList, which calls
        // mAdapter.replaceData; initUI must already have created the adapter.
        getData();
    }

    protected abstract void getData();

    protected void initListener() {
        // Refresh reuses the order the subclass last stored, and the presenter stops the indicator
        // when the request ends.
        mViewRefresh.setOnRefreshListener(refreshLayout ->
            mPresenter.handleRefreshGoodsList(order, refreshLayout));
        mViewRefresh.setEnableLoadmore(false);// 禁用加载更多
    }

    private void initUI() {
        //子条目点击事件设置
        mAdapter = new GoodsListAdapter(R.layout.item_goods_covers);
        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            GoodsModel goodsModel = mAdapter.getItem(position);
            String goodsUrl = goodsModel.getWare_url();
            // A tap on an item without a URL does nothing. Otherwise an analytics event is logged
            // and the URL opens in OpenUrlActivity.
            if (goodsUrl != null) {
                MobclickAgent.onEvent(getActivity(), "event_wave_detail");
                Intent intent = new Intent(getContext(), OpenUrlActivity.class);
                intent.putExtra("url", goodsUrl);
                getContext().startActivity(intent);
            }
        });

        //设置条目间距及获取数据
        mRvGoods.setHasFixedSize(true);
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);
        mRvGoods.setLayoutManager(glm);
        // Both gaps are 20dp converted to pixels: x is the horizontal gap and y the vertical gap.
        SpaceItemDecorationForGoodsItem goodsItemDecoration = new SpaceItemDecorationForGoodsItem((int) UiUtils
                .convertDpToPixel(20, getActivity()), (int) UiUtils
                .convertDpToPixel(20, getActivity()));
        mRvGoods.addItemDecoration(goodsItemDecoration);
        mAdapter.addData(mGoodsList);
        mRvGoods.setAdapter(mAdapter);
    }

    /**
     * 商品列表数据
     */
    @Override
    public void setGoodsList(List<GoodsModel> newGoodsList) {
        // The list is kept in mGoodsList, and replaceData swaps the adapter's contents.
        mGoodsList = newGoodsList;
        mAdapter.replaceData(mGoodsList);
    }

    /**
     * 商品列表条目间距
     */
    private class SpaceItemDecorationForGoodsItem extends RecyclerView.ItemDecoration {

        private int x;
        private int y;

        private SpaceItemDecorationForGoodsItem(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = y;
            // Even layout positions are the left column: the outer left edge gets the full x and
            // the side facing the middle gets x / 5, while odd positions mirror this. With x = 60,
            // a left cell gets left 60 and right 12, so the middle gutter is 24. Only positions 0
            // and 1, the first row, also get y on top.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = x;
                outRect.right = x / 5;
            } else {
                outRect.left = x / 5;
                outRect.right = x;
            }
            int position = parent.getChildLayoutPosition(view);
            if (position == 0 || position == 1) {
                outRect.top = y;
            }
        }
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_goods_list;
    }
}

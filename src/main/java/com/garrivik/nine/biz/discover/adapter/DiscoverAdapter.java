/*
 * Drives a two-row RecyclerView for the discover screen: row 0 holds category shortcuts and an
 * optional ad banner, and row 1 hosts a nested two-column grid of goods. Callers push data through
 * setAd and setGoodsList, which store it in fields and trigger a rebind, and the display methods
 * then read those fields. Ad taps and closes go out through OnAdClickListener, while shortcut and
 * goods taps start activities from the stored context.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.discover.ui.AllVideoActivity;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListActivity;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryListActivity;
import com.garrivik.nine.biz.shop.GoodsListAdapter;
import com.garrivik.nine.biz.shop.bean.GoodsModel;
import com.garrivik.nine.biz.shop.ui.ShopActivity;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.util.UiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_CATEGORY = 2;
    private static final int TYPE_GOODS_LIST = 3;

    /**
     * Adapter-wide flag, so the nested grid gets its layout manager and spacing decoration on the
     * first goods-list bind only; adding the decoration again on later binds would stack its
     * offsets.
     */
    private boolean isInit = true;
    private final Context mContext;

    private AdCommonPresenter mAdCommonPresenter;
    private List<GoodsModel> mGoodsModels;
    /**
     * Replaced on every goods-list bind; the click lambda reads this field when it runs, so it
     * resolves items through the latest adapter.
     */
    private GoodsListAdapter mAdapter;
    private AdDiscoveryEntity mAdDiscoveryEntity;
    private OnAdClickListener mOnAdClickListener;

    public DiscoverAdapter(Context context, AdCommonPresenter adCommonPresenter) {
        mContext = context;
        mAdCommonPresenter = adCommonPresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType only ever produces these two types, so these cases cover every row.
        switch (viewType) {
            case TYPE_CATEGORY:
                viewHolder = new CategoryHolder(layoutInflater.inflate(R.layout.item_discover_content, parent, false));
                break;
            case TYPE_GOODS_LIST:
                viewHolder = new GoodsListHolder(layoutInflater.inflate(R.layout.item_goods_list, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_CATEGORY:
                displayCategory((CategoryHolder) holder);
                break;
            case TYPE_GOODS_LIST:
                displayGoodsList((GoodsListHolder) holder);
                break;
        }
    }


    /**
     * Builds a new GoodsListAdapter each time row 1 binds, fills it from mGoodsModels when they
     * are set, and attaches it to the nested RecyclerView.
     */
    private void displayGoodsList(GoodsListHolder goodsListHolder) {
        goodsListHolder.mRvGoods.setFocusable(false);
        mAdapter = new GoodsListAdapter(R.layout.item_goods_covers);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsModel goodsModel = mAdapter.getItem(position);

            String wareUrl = goodsModel.getWare_url();
            // Goods without a ware URL do nothing on tap; otherwise an analytics event is logged
            // and OpenUrlActivity opens with the URL in the "url" extra.
            if (wareUrl != null) {
                MobclickAgent.onEvent(mContext, "event_wave_detail");
                Intent intent = new Intent(mContext, OpenUrlActivity.class);
                intent.putExtra("url", wareUrl);
                mContext.startActivity(intent);
            }
        });
        if (isInit) {
            goodsListHolder.mRvGoods.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            goodsListHolder.mRvGoods.setLayoutManager(gridLayoutManager);
            // Both spacings are 20 dp converted to pixels; SpaceItemDecorationForGoodsItem shows
            // how they split between the columns.
            goodsListHolder.mRvGoods.addItemDecoration(new SpaceItemDecorationForGoodsItem((int) UiUtils.convertDpToPixel(20, mContext), (int) UiUtils.convertDpToPixel(20, mContext)));
            isInit = false;
        }

        if (mGoodsModels != null) {
            mAdapter.replaceData(mGoodsModels);
        }

        goodsListHolder.mRvGoods.setAdapter(mAdapter);
    }

    /**
     * Rebinds row 0: it refreshes the ad area, then gives each shortcut a click listener that
     * opens its activity from mContext. mTvShop and mTvShowMore both open ShopActivity.
     */
    private void displayCategory(CategoryHolder holder) {
        displayAd(holder);

        holder.mTvGroup.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, NearbyGroupListActivity.class);
            mContext.startActivity(intent);
        });

        holder.mTvShop.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShopActivity.class);
            mContext.startActivity(intent);
        });

        holder.mTvGallery.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GalleryListActivity.class);
            mContext.startActivity(intent);
        });

        // 视频剧集：旧的发现页（DiscoverFragment）的入口，这一页没有别的路进去
        holder.mTvVideo.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, AllVideoActivity.class)));

        holder.mTvShowMore.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShopActivity.class);
            mContext.startActivity(intent);
        });
    }

    /**
     * Shows the ad container only when an entity has been set, and loads its picture with a
     * placeholder and full disk caching.
     */
    private void displayAd(CategoryHolder holder) {
        if (mAdDiscoveryEntity != null) {
            holder.mRlAd.setVisibility(View.VISIBLE);

            holder.mRlAd.setOnClickListener(v -> {
                if (mOnAdClickListener != null) {
                    mOnAdClickListener.onAdClick(mAdDiscoveryEntity);
                }
            });

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bj_img_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(mAdDiscoveryEntity.getAd_content().getPic_url()).apply(options).into(holder.mIvAd);

            holder.mIvClose.setOnClickListener(v -> {
                if (mOnAdClickListener != null) {
                    mOnAdClickListener.onCloseClick(mAdDiscoveryEntity);
                }
            });

            // The view-tracking URL is reported on every bind of row 0 while an ad is present, so
            // each setAd or setGoodsList call reports it again.
            mAdCommonPresenter.track_view_url(mAdDiscoveryEntity.getAd_content().getTrack_view_url());
        } else {
            holder.mRlAd.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the list by reference and redraws both rows: row 1 rebuilds its grid adapter from the
     * list, and row 0 is rebound as well.
     */
    public void setGoodsList(List<GoodsModel> goodsModels) {
        mGoodsModels = goodsModels;
        notifyDataSetChanged();
    }

    public void setAd(AdDiscoveryEntity entity) {
        mAdDiscoveryEntity = entity;
        // Only the category row depends on the ad, so only position 0 is refreshed; passing null
        // hides the banner.
        notifyItemChanged(0);
    }

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        mOnAdClickListener = onAdClickListener;
    }


    public class CategoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_ad)
        RelativeLayout mRlAd;
        @BindView(R.id.iv_ad)
        ImageView mIvAd;
        @BindView(R.id.iv_close)
        ImageView mIvClose;
        @BindView(R.id.tv_group)
        TextView mTvGroup;
        @BindView(R.id.tv_shop)
        TextView mTvShop;
        @BindView(R.id.tv_gallery)
        TextView mTvGallery;
        @BindView(R.id.tv_show_more)
        TextView mTvShowMore;
        @BindView(R.id.tv_video)
        TextView mTvVideo;

        public CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class GoodsListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_goods)
        RecyclerView mRvGoods;

        public GoodsListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two whatever the data, so an empty goods list still shows a
        // grid row with no items.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_CATEGORY;
        } else {
            return TYPE_GOODS_LIST;
        }
    }

    /**
     * Spaces a two-column grid. Each item gets bottom spacing y, its outer side gets x and its
     * inner side x / 5, and only the first row also gets top spacing y.
     */
    private class SpaceItemDecorationForGoodsItem extends RecyclerView.ItemDecoration {
        private int x, y;

        private SpaceItemDecorationForGoodsItem(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = y;
            // Even layout positions sit in the left column of the two-span grid. With x = 40 px,
            // position 0 gets left 40 and right 8, and position 1 gets left 8 and right 40,
            // leaving a 16 px gap between the columns.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = x;
                outRect.right = x / 5;
            } else {
                outRect.left = x / 5;
                outRect.right = x;
            }
            // Positions 0 and 1 form the first row, the only items given a top offset.
            if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                outRect.top = y;
            }
        }
    }


    /**
     * Banner callbacks: onAdClick fires on a tap on the ad container and onCloseClick on the close
     * icon. Both receive the entity held in the adapter when the click happens.
     */
    public interface OnAdClickListener {
        void onAdClick(AdDiscoveryEntity adDiscoveryEntity);
        void onCloseClick(AdDiscoveryEntity adDiscoveryEntity);
    }
}

/*
 * Binds each GoodsModel into a grid cell: price and name as text, a square cover sized to half the
 * screen width, and the cover picture loaded by Glide with a placeholder and full disk caching.
 */
package com.garrivik.nine.biz.shop;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.shop.bean.GoodsModel;

/**
 * 商品列表适配器.
 */

public class GoodsListAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

    public GoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {
        helper.setText(R.id.tv_goods_price, String.valueOf(item.getWare_price()));
        helper.setText(R.id.tv_goods_name, item.getWare_name());
        ImageView ivGoodsCover = helper.getView(R.id.iv_goods_cover);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivGoodsCover.getLayoutParams();
        // Cell width is half the display width after 50 pixels are taken off for gutters, e.g. a
        // 1080-pixel display gives (1080 - 50) / 2 = 515. The cast needs the adapter's context to
        // be an Activity, or it throws ClassCastException.
        lp.width = (((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth() - 50) / 2;
        // Height copies width so the cover stays square.
        lp.height = lp.width;
        ivGoodsCover.setLayoutParams(lp);

        //加载图片资源
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.bj_img_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
                .load(item.getWare_pic())
                .apply(requestOptions)
                .into(ivGoodsCover);
    }
}

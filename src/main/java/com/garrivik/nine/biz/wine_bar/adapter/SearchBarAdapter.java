/*
 * Fills each row of a BaseQuickAdapter search-result list from a WineBarDetailsBean. It reuses the
 * item_bar layout of HotBarAdapter for the Glide-loaded picture, name, distance and a user count.
 */
package com.garrivik.nine.biz.wine_bar.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;

public class SearchBarAdapter extends BaseQuickAdapter<WineBarDetailsBean, BaseViewHolder> {
    public SearchBarAdapter() {
        super(R.layout.item_bar);
    }


    @Override
    protected void convert(BaseViewHolder holder, WineBarDetailsBean item) {
        Glide.with(mContext).load(item.getBar_pic()).into((ImageView) holder.getView(R.id.head));
        holder.setText(R.id.name, item.getBar_name());
        holder.setText(R.id.local, item.getBar_distance());
        // This field shows user_num followed by 人, so 7 reads "7人", where HotBarAdapter shows
        // sign_num in the same view.
        holder.setText(R.id.num, item.getUser_num() + "人");
    }
}

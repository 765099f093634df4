/*
 * Lists map points of interest as a single-choice list, with a check mark on the chosen row.
 */
package com.garrivik.nine.biz.message.adapter;

import android.support.annotation.NonNull;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;

import java.util.Collection;

public class SelectLocationsAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    /**
     * Compared by reference, so it only matches the exact object in the current data; null until a
     * row is tapped.
     */
    private PoiInfo mSelectedLocation;

    public SelectLocationsAdapter() {
        super(R.layout.listitem_activity_select_location);
    }

    public PoiInfo getSelectedLocation() {
        return mSelectedLocation;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo model) {
        helper.setText(R.id.tv_name, model.name);
        helper.setText(R.id.tv_address, model.address);
        helper.getView(R.id.iv_check).setSelected(mSelectedLocation == model);

        helper.getView(R.id.rl_root).setOnClickListener((v) -> {
            if (mSelectedLocation == model) return;

            mSelectedLocation = model;

            // Rebinds every row so the previous check mark clears and the new one appears.
            notifyDataSetChanged();
        });
    }

    @Override
    public void replaceData(@NonNull Collection<? extends PoiInfo> newData) {
        // New results are different objects, so the old selection is dropped before they are
        // shown.
        mSelectedLocation = null;

        super.replaceData(newData);
    }
}

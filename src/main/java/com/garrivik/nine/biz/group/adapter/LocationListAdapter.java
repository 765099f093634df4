/*
 * Fills each listitem_activity_location_list row with the location's name and address.
 */
package com.garrivik.nine.biz.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.group.bean.model.LocationModle;

public class LocationListAdapter extends BaseQuickAdapter<LocationModle, BaseViewHolder> {

    public LocationListAdapter() {
        super(R.layout.listitem_activity_location_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationModle item) {
        // The item is dereferenced directly, so the list must not contain null entries.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}

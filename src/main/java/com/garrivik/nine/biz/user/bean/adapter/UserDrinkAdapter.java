/*
 * Shows each drink's name in a list row, and opens the drink's web address in OpenUrlActivity when
 * the name is tapped.
 */
package com.garrivik.nine.biz.user.bean.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.user.bean.model.DrinkModel;

public class UserDrinkAdapter extends BaseQuickAdapter<DrinkModel, BaseViewHolder> {

    public UserDrinkAdapter() {
        super(R.layout.item_scan_drink);
    }


    @Override
    protected void convert(BaseViewHolder helper, DrinkModel item) {
        // A null item hides the name view. Otherwise the view is made visible again, because a
        // recycled row may have been hidden by an earlier null item.
        if (item == null) {
            helper.setGone(R.id.tv_drink_name, false);
        } else {
            helper.setGone(R.id.tv_drink_name, true);
            TextView drink_name = helper.getView(R.id.tv_drink_name);
            drink_name.setText(item.getDrink_name());
            drink_name.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OpenUrlActivity.class);
                // The drink's URL is passed under the extra key "url".
                intent.putExtra("url", item.getDrink_url());
                mContext.startActivity(intent);
            });
        }

    }
}

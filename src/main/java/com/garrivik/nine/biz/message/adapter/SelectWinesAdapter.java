/*
 * Lists drinks as a single-choice list. Tapping a row makes its model the selection, compared by
 * reference, and rebinds all rows to move the check mark.
 */
package com.garrivik.nine.biz.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.DrinkModel;

public class SelectWinesAdapter extends BaseQuickAdapter<DrinkModel, BaseViewHolder> {
    private DrinkModel mSelectedWine;

    public SelectWinesAdapter() {
        super(R.layout.listitem_activity_select_wine);
    }

    public DrinkModel getSelectedWine() {
        return mSelectedWine;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrinkModel model) {
        helper.setText(R.id.tv_name, model.getDrink_name());
        helper.getView(R.id.iv_check).setSelected(mSelectedWine == model);

        helper.getView(R.id.rl_root).setOnClickListener((v) -> {
            // Tapping the row that is already selected does nothing and skips a full refresh;
            // getSelectedWine stays null until the first tap.
            if (mSelectedWine == model) return;

            mSelectedWine = model;

            notifyDataSetChanged();
        });
    }
}

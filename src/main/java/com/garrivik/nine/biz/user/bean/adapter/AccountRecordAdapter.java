/*
 * Binds each account record to one list row. The row shows the signed amount, the source user's
 * nickname and avatar, the reason text and the creation time.
 */
package com.garrivik.nine.biz.user.bean.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.AccountRecordModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.AvatarWidget;

public class AccountRecordAdapter extends BaseQuickAdapter<AccountRecordModel, BaseViewHolder> {

    public AccountRecordAdapter(int layoutResId) {
        super(R.layout.item_account_record_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountRecordModel item) {
        float money = item.getMoney_amount();
        // Only non-negative amounts get an explicit plus, because negatives already carry a minus
        // from String.valueOf. For example, 12.5 gives "+12.5元", -3.0 gives "-3.0元" and 0 gives
        // "+0.0元".
        helper.setText(R.id.tv_money, (money >= 0 ? "+" : "") + String.valueOf(money) + "元");
        helper.setText(R.id.tv_nickname, item.getSource().getNick_name());
        helper.setText(R.id.tv_reason, item.getMoney_source());
        helper.setText(R.id.tv_date, item.getCreate_time());

        UserModel userModel = item.getSource();
        AvatarWidget mIvAvatar = helper.getView(R.id.view_avatar);
        mIvAvatar.setAvatar(userModel, null);
    }
}

/*
 * A horizontal row of member avatars that shows at most the first four entries of its data,
 * whatever the data's size.
 */
package com.garrivik.nine.biz.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.AvatarWidget;

/**
 * 横向群成员头像列表，最多显示4个
 */

public class HorizontalGroupMemberListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    private long mGroupOwnerId;

    public HorizontalGroupMemberListAdapter(int layoutResId, long longOwnerId) {
        super(layoutResId);
        this.mGroupOwnerId = longOwnerId;
    }


    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {

        AvatarWidget viewAvatar = helper.getView(R.id.view_avatar);

        viewAvatar.setAvatar(item, null);
    }


    @Override
    public int getItemCount() {
        // Caps the reported count while the data keeps every member; 7 members show 4 avatars and
        // 2 members show 2.
        return Math.min(getData().size(), 4);
    }
}

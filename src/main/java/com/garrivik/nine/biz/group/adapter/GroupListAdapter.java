/*
 * Shows each group as an avatar and a name in listitem_activity_group_list rows, filling both
 * widgets straight from the model.
 */
package com.garrivik.nine.biz.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

public class GroupListAdapter extends BaseQuickAdapter<GroupIntroModel, BaseViewHolder> {

    public GroupListAdapter() {
        super(R.layout.listitem_activity_group_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupIntroModel item) {
        if (item == null) {
            // A null item collapses the row's root view. Because holders are reused, the else
            // branch must make the root visible again for real items.
            helper.setGone(R.id.ll_root, false);
            return;
        } else {
            helper.setGone(R.id.ll_root, true);
        }

        AvatarWidget avatar = helper.getView(R.id.view_avatar);
        // The group model itself is passed to the avatar widget, with null as its second argument.
        avatar.setAvatar(item, null);

        NicknameWidget group_name = helper.getView(R.id.view_nickname);
        group_name.setNickname(item);
    }
}

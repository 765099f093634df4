/*
 * Binds each group member row of listitem_activity_group_member_list. The member's UserModel goes
 * to the avatar, nickname and sex widgets, with the same arguments the conversation list uses for
 * its chat objects. There is no click handling or row state here; the rows come from the data
 * given to the base adapter.
 */
package com.garrivik.nine.biz.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;
import com.garrivik.nine.widget.SexWidget;

/**
 * @Description: 群成员列表adapter
 */

public class GroupMemberListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    public GroupMemberListAdapter() {
        super(R.layout.listitem_activity_group_member_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {

        AvatarWidget viewAvatar = helper.getView(R.id.view_avatar);
        NicknameWidget viewNickname = helper.getView(R.id.view_nickname);
        SexWidget viewSex = helper.getView(R.id.view_sex);

        viewAvatar.setAvatar(item, false,null);
        viewNickname.setNickname(item, false);
        viewSex.setSex(item);
    }

}

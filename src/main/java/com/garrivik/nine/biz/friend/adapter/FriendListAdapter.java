/*
 * Binds each UserModel in the friend list to one row layout, filling the avatar, nickname and sex
 * widgets from the same item. A null item keeps its row but hides the row's root view. The
 * selectable flag is fixed at construction and decides how the avatar and nickname widgets are set
 * up on every bind.
 */
package com.garrivik.nine.biz.friend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;
import com.garrivik.nine.widget.SexWidget;

public class FriendListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    /**
     * Set once in the constructor; each bind passes its negation to the avatar and nickname
     * widgets.
     */
    private boolean mSelectable;

    public FriendListAdapter(boolean isSelect) {
        super(R.layout.listitem_activity_friend_list);
        mSelectable = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        if (item == null) {
            helper.setGone(R.id.ll_root, false);
            return;
        }
        // The root is made visible again because a recycled row may last have shown a null item.
        helper.setGone(R.id.ll_root, true);
        AvatarWidget avatarWidget = helper.getView(R.id.view_avatar);
        avatarWidget.setAvatar(item, !mSelectable, null);
        NicknameWidget nicknameWidget = helper.getView(R.id.view_nickname);
        nicknameWidget.setNickname(item, !mSelectable);
        SexWidget sexWidget = helper.getView(R.id.view_sex);
        sexWidget.setSex(item);
    }
}

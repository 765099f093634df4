/*
 * Shows user search results with avatar, nickname and sex; a null entry in the data renders as a
 * collapsed row instead of failing.
 */
package com.garrivik.nine.biz.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;
import com.garrivik.nine.widget.SexWidget;

public class SearchUserListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {
    public SearchUserListAdapter() {
        super(R.layout.listitem_activity_friend_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel model) {
        // setGone with false hides ll_root and true shows it, so a holder reused from a null row
        // is made visible again for a real user.
        if (model == null) {
            helper.setGone(R.id.ll_root, false);
        } else {
            helper.setGone(R.id.ll_root, true);
            AvatarWidget viewAvatar = (AvatarWidget) helper.getView(R.id.view_avatar);
            NicknameWidget viewNickname = (NicknameWidget) helper.getView(R.id.view_nickname);
            SexWidget viewSex = (SexWidget) helper.getView(R.id.view_sex);

            viewAvatar.setAvatar(model, false, null);
            viewNickname.setNickname(model, false);
            viewSex.setSex(model);
        }
    }
}

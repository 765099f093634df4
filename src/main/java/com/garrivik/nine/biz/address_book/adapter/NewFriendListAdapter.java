/*
 * Binds each UserModel in the list to one row by handing the model to the row's avatar and
 * nickname widgets, which do the actual rendering.
 */
package com.garrivik.nine.biz.address_book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

public class NewFriendListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

	public NewFriendListAdapter(int layoutResId) {
		super(layoutResId);
	}

	@Override
	protected void convert(BaseViewHolder helper, UserModel item) {
		AvatarWidget viewAvatar = helper.getView(R.id.view_avatar);
		NicknameWidget viewNickname = helper.getView(R.id.view_nickname);
		viewAvatar.setAvatar(item, null);
		viewNickname.setNickname(item);
	}

}

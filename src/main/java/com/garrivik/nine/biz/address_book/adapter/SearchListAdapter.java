/*
 * Renders mixed search results in one list, using two row layouts picked by each item's type. Type
 * 1 rows are groups and every other type is a user. The first row of each kind shows a section
 * header. Every row gets an avatar, a nickname and a click target. Group rows also show member
 * count, location and intro.
 */
package com.garrivik.nine.biz.address_book.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

import java.util.List;

public class SearchListAdapter extends BaseMultiItemQuickAdapter<ChatObjectModle, BaseViewHolder> {

	/**
	 * The type ids registered here must match the values returned by getItemType(), or a row has
	 * no layout to inflate.
	 */
	public SearchListAdapter(List<ChatObjectModle> data) {
		super(data);
		addItemType(0, R.layout.listitem_activity_search_user_list);
		addItemType(1, R.layout.listitem_activity_search_group_list);
	}

	@Override
	protected void convert(BaseViewHolder helper, ChatObjectModle item) {
		if (item.getItemType() == 1) {
			TextView tvGroup = helper.getView(R.id.tv_group);
			// Header visibility depends on whether the item is the first of its type in the data,
			// so a recycled row scrolled back into view keeps its header.
			if (isFirstOfType(item)) {
				tvGroup.setVisibility(View.VISIBLE);
			} else {
				tvGroup.setVisibility(View.GONE);
			}
		} else {
			TextView tvUser = helper.getView(R.id.tv_user);
			if (isFirstOfType(item)) {
				tvUser.setVisibility(View.VISIBLE);
			} else {
				tvUser.setVisibility(View.GONE);
			}
		}
		// Clicks on the row container go to the adapter's child-click listener, not the plain
		// item-click listener.
		helper.addOnClickListener(R.id.ll_container);
		AvatarWidget viewAvatar = helper.getView(R.id.view_avatar);
		NicknameWidget viewNickname = helper.getView(R.id.view_nickname);
		viewAvatar.setAvatar(item, null);
		viewNickname.setNickname(item);

		// Needs both checks: type 1 picks the group layout, and the cast needs a GroupIntroModel.
		// A type-1 item of another class gets the group layout but no count or intro text.
		if (item.getItemType() == 1 && item instanceof GroupIntroModel) {
			GroupIntroModel group = (GroupIntroModel) item;
			// With 12 members and a non-empty location L, the text is "12人 · L". With an empty
			// location it is just "12人".
			helper.setText(R.id.tv_num_and_distance, TextUtils.isEmpty(group.getGroup_location()) ? group.getUser_num() + "人" : group.getUser_num() + "人 · " + group.getGroup_location())
					.setText(R.id.tv_group_intro, group.getGroup_brife());
		}
	}

	/**
	 * Finds the first item in the data of the same kind (group or user) and reports whether it is
	 * this exact object. It compares by reference, not equals. For the data [userA, userB,
	 * groupG], userA and groupG return true and userB returns false.
	 */
	private boolean isFirstOfType(ChatObjectModle item) {
		boolean isGroup = item.getItemType() == 1;
		for (ChatObjectModle other : getData()) {
			if ((other.getItemType() == 1) == isGroup) {
				return other == item;
			}
		}
		// Reached only when no item of this kind is in the data, such as an item not in the list.
		// The header is then shown.
		return true;
	}

}

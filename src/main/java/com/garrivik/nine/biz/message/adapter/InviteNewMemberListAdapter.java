/*
 * Binds each UserModel row to avatar, nickname and sex widgets plus a select icon, and keeps the
 * users toggled on in a list that callers read through getSelectedFirends. setGroupMemberIds must
 * be called before rows bind, because convert loops over those ids; rows matching an existing
 * member id get a disabled icon.
 */
package com.garrivik.nine.biz.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;
import com.garrivik.nine.widget.SexWidget;

import java.util.ArrayList;
import java.util.List;

public class InviteNewMemberListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

  private List<String> mGroupMemberIds;
  private List<UserModel> mSelectedFirends = new ArrayList<>();

  public InviteNewMemberListAdapter() {
    super(R.layout.listitem_activity_invite_new_member_list);
  }

  public void setGroupMemberIds(List<String> groupMemberIds) {
    mGroupMemberIds = groupMemberIds;
  }

  public List<UserModel> getSelectedFirends() {
    return mSelectedFirends;
  }

  @Override
  protected void convert(BaseViewHolder holder, UserModel item) {
    ((AvatarWidget) holder.getView(R.id.view_avatar)).setAvatar(item, null);
    ((NicknameWidget) holder.getView(R.id.view_nickname)).setNickname(item);
    ((SexWidget) holder.getView(R.id.view_sex)).setSex(item);

    ImageView ivSelect = ((ImageView) holder.getView(R.id.iv_select));
    String userId = item.getChatObjectId();
    // Each tap flips the icon and adds or removes this user; contains and remove rely on UserModel
    // equality.
    ivSelect.setOnClickListener(v -> {
      ivSelect.setSelected(!ivSelect.isSelected());
      if (mSelectedFirends.contains(item)) {
        mSelectedFirends.remove(item);
      } else {
        mSelectedFirends.add(item);
      }
    });
    // Views are recycled, so a disabled state left by an earlier member row is cleared here first.
    ivSelect.setEnabled(true);

    // Users already in the group cannot be invited again
    for (String id : mGroupMemberIds) {
      if (userId.equals(id)) {
        ivSelect.setEnabled(false);
        return;
      }
    }

    // Reset, then reselect only if this user is already in the selection list.
    ivSelect.setSelected(false);
    for (UserModel selectedItem : mSelectedFirends) {
      if (selectedItem.equals(item)) {
        ivSelect.setSelected(true);
        return;
      }
    }
  }
}

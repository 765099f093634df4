/*
 * Lists group members with a tap-to-select toggle for picking members to remove. The selection
 * lives in a list of chat object ids that outlasts rebinding, and each bind redraws the toggle
 * from that list. getSelectedMemberIds returns that same list, not a copy.
 */
package com.garrivik.nine.biz.message.adapter;

import android.text.TextUtils;
import android.view.View;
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

public class RemoveGroupMemberListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {
    /**
     * Holds getChatObjectId values, not user ids; the contains check before adding keeps each id
     * in the list at most once.
     */
    private List<String> mSelectedMemberIds = new ArrayList<>();
    private long mOwnerId;

    public RemoveGroupMemberListAdapter(long ownerId) {
        super(R.layout.listitem_activity_remove_group_member_list);
        mOwnerId = ownerId;
    }

    public List<String> getSelectedMemberIds() {
        return mSelectedMemberIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel model) {
        AvatarWidget viewAvatar = (AvatarWidget) helper.getView(R.id.view_avatar);
        NicknameWidget viewNickname = (NicknameWidget) helper.getView(R.id.view_nickname);
        SexWidget viewSex = (SexWidget) helper.getView(R.id.view_sex);
        ImageView ivSelect = (ImageView) helper.getView(R.id.iv_select);

        viewAvatar.setAvatar(model, null);
        viewNickname.setNickname(model);
        viewSex.setSex(model);
        // The owner is matched by numeric user id and gets no toggle, so the owner can never enter
        // the selection.
        if(mOwnerId == model.getUser_id()) {
            ivSelect.setVisibility(View.GONE);
        } else {
            ivSelect.setVisibility(View.VISIBLE);
            ivSelect.setOnClickListener((v) -> {
                ivSelect.setSelected(!ivSelect.isSelected());
                if(mSelectedMemberIds.contains(model.getChatObjectId())) {
                    mSelectedMemberIds.remove(model.getChatObjectId());
                } else {
                    mSelectedMemberIds.add(model.getChatObjectId());
                }
            });

            // Resets the toggle first because the holder may be reused from another row; without
            // this, a recycled toggle could show that row's selection.
            ivSelect.setSelected(false);
            for(String id : mSelectedMemberIds) {
                if(TextUtils.equals(model.getChatObjectId(), id)) {
                    ivSelect.setSelected(true);
                    break;
                }
            }
        }
    }
}

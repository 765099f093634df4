/*
 * Renders each UserModel as one row of a BaseQuickAdapter list built from a single layout, handing
 * avatar, nickname and sex display to their widgets and filling the sign-in count and rule text
 * directly.
 */
package com.garrivik.nine.biz.wine_bar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;
import com.garrivik.nine.widget.SexWidget;

public class BarPeopleAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {
    public BarPeopleAdapter() {
        super(R.layout.listitem_activity_bar_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel user) {
        AvatarWidget avatarWidget = helper.getView(R.id.view_avatar);
        avatarWidget.setAvatar(user, false, null);
        NicknameWidget nicknameWidget = helper.getView(R.id.view_nickname);
        nicknameWidget.setNickname(user, false);

        SexWidget sexWidget = helper.getView(R.id.view_sex);
        sexWidget.setSex(user);
        // Builds the label as "签到" + count + "次", so a sign_num of 5 shows as 签到5次. getUser_task()
        // must return an object here.
        helper.setText(R.id.tv_sign_num, "签到" + user.getUser_task().getSign_num() + "次");
        helper.setText(R.id.tv_character, user.getUser_rule());

    }
}

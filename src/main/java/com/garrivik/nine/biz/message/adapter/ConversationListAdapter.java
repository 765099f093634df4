package com.garrivik.nine.biz.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.presenter.MessagePresenter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.util.ResourcesUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;
import com.garrivik.nine.widget.SexWidget;
import com.garrivik.nine.widget.UnreadWidget;

/**
 * @Description: 会话列表adapter
 */

public class ConversationListAdapter extends BaseQuickAdapter<ConversationModle, BaseViewHolder> {

    /**
     * Used to fetch group or user info for rows whose chat object is not loaded yet.
     */
    private MessagePresenter mPresenter;

    public ConversationListAdapter(MessagePresenter presenter) {
        super(R.layout.listitem_activity_message_list, null);
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationModle item) {
        // Pinned conversations get the color4 background; others get color5.
        helper.setBackgroundColor(R.id.rl_root, ResourcesUtils.getColor(item.isTop() ? R.color.color4 : R.color.color5));

        helper.setText(R.id.tv_time, item.getLastMessageTime());
        helper.setText(R.id.tv_message, item.getLastMessageContent());
        UnreadWidget viewBullet = helper.getView(R.id.view_bullet);
        UnreadWidget viewUnread = helper.getView(R.id.view_unread);
        ImageView ivDontDisturb = helper.getView(R.id.iv_dont_disturb);

        // Do-not-disturb rows show only a dot when unread > 0, never a count. Normal rows show the
        // count and no dot.
        if (item.isDontDisturb()) {  // 免打扰
            ivDontDisturb.setVisibility(View.VISIBLE);
            viewBullet.showBullet(item.getUnreadNum() > 0);
        } else {  // 普通
            ivDontDisturb.setVisibility(View.GONE);
            viewBullet.showBullet(false);
            viewUnread.setIndicator(item.getUnreadNum());
        }

        AvatarWidget viewAvatar = helper.getView(R.id.view_avatar);
        NicknameWidget viewNickname = helper.getView(R.id.view_nickname);
        SexWidget viewSex = helper.getView(R.id.view_sex);
        helper.itemView.setTag(R.id.view_avatar, item);

        // A loaded chat object is drawn directly. Otherwise it is fetched by session type, then
        // cached on the item.
        if (item.getChatObject() != null) {
            viewAvatar.setAvatar(item.getChatObject(), false,null);
            viewNickname.setNickname(item.getChatObject(), false);
            viewSex.setSex(item.getChatObject());
        } else {
            if (item.getSessionType() == SessionTypeEnum.Team) {
                // The callback writes into the widgets taken from the holder at request time, only
                // while the holder is still bound to this item.
                mPresenter.getGroup(item.getId(), new LangyaSubscriber<GroupIntroModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroupIntroModel model) {
                        // Caching on the item means later binds of this row skip the fetch.
                        item.setChatObject(model);
                        if (helper.itemView.getTag(R.id.view_avatar) != item) {
                            return;
                        }
                        viewAvatar.setAvatar(item.getChatObject(), false,null);
                        viewNickname.setNickname(item.getChatObject(), false);
                        viewSex.setSex(item.getChatObject());
                    }
                });
            } else {
                mPresenter.getUser(item.getId(), new LangyaSubscriber<UserModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserModel model) {
                        item.setChatObject(model);
                        if (helper.itemView.getTag(R.id.view_avatar) != item) {
                            return;
                        }
                        viewAvatar.setAvatar(item.getChatObject(), false,null);
                        viewNickname.setNickname(item.getChatObject(), false);
                        viewSex.setSex(item.getChatObject());
                    }
                });
            }
        }
    }


}

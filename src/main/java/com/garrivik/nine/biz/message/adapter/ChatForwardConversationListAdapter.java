/*
 * Binds each conversation row to its last message time and content, and hides the bullet, unread
 * and do-not-disturb views. Avatar, nickname and sex are drawn from the item's chat object. When
 * that object is missing, the presenter fetches the group for team sessions or the user for any
 * other type. The result is stored in the item, and the row is redrawn only if it still shows that
 * item.
 */
package com.garrivik.nine.biz.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.presenter.ChatForwardPresenter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;
import com.garrivik.nine.widget.SexWidget;

/**
 * @Description: 会话列表adapter
 */

public class ChatForwardConversationListAdapter extends BaseQuickAdapter<ConversationModle, BaseViewHolder> {

    /**
     * Used only to fetch chat objects that conversations lack.
     */
    private ChatForwardPresenter mPresenter;

    public ChatForwardConversationListAdapter(ChatForwardPresenter presenter) {
        super(R.layout.listitem_activity_message_list);
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationModle item) {

        helper.setText(R.id.tv_time, item.getLastMessageTime());
        helper.setText(R.id.tv_message, item.getLastMessageContent());

        // setGone with false hides these views on every bind, so a recycled row never carries an
        // indicator over from an earlier item.
        helper.setGone(R.id.view_bullet,false);
        helper.setGone(R.id.view_unread,false);
        helper.setGone(R.id.iv_dont_disturb,false);
        AvatarWidget viewAvatar = helper.getView(R.id.view_avatar);
        NicknameWidget viewNickname = helper.getView(R.id.view_nickname);
        SexWidget viewSex = helper.getView(R.id.view_sex);
        // Tags the row with the item it now shows; the async callbacks compare against this tag
        // because a recycled row may show another conversation by the time a result arrives.
        helper.itemView.setTag(R.id.view_avatar, item);

        // Once a fetch has stored a chat object, later binds draw it at once without asking the
        // presenter again.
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

                    // On error the widgets keep what they showed, and the next bind of this item
                    // fetches again.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroupIntroModel model) {
                        // The result is stored before the tag check, so the item keeps it even
                        // when this row has moved on to another conversation.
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
                // Same flow as the group branch: store the user, then redraw only if the row still
                // holds this item.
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

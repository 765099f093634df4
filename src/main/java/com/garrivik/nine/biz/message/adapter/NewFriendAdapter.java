/*
 * Binds a mixed list of friend requests and group join applications, choosing one of two row
 * layouts by item type. Each bind shows the stored reason, wires the accept button to the
 * presenter, and asks the presenter for the applicant (and, for join applications, the group)
 * asynchronously. The item view's tag holds the model currently bound, and each async callback
 * compares against it so that a recycled holder is not overwritten by a result meant for an older
 * row.
 */
package com.garrivik.nine.biz.message.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.address_book.presenter.NewFriendPresenter;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.NewFriendModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

import java.util.List;

public class NewFriendAdapter extends BaseMultiItemQuickAdapter<NewFriendModel, BaseViewHolder> {
    /**
     * Supplies the accept handlers and the async group and user lookups used by every bind.
     */
    private NewFriendPresenter mPresenter;
    private Context mContext;

    public NewFriendAdapter(List<NewFriendModel> data, NewFriendPresenter presenter, Context context) {
        super(data);
        // 1: friend request, 2: group join application
        addItemType(1, R.layout.listitem_activity_new_friend_list);
        addItemType(2, R.layout.item_join_group_application);
        mPresenter = presenter;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFriendModel joinGroupEventModel) {
        // Records which model this holder now shows. The lookup callbacks below compare against it
        // by reference, so it must be set before they can fire, or a stale result could be drawn.
        helper.itemView.setTag(joinGroupEventModel);
        // Only type 2 gets the join-application views; type 1 and any other value fall to the
        // friend-request branch.
        if(joinGroupEventModel.getItemType() == 2) {
            AvatarWidget viewAvatar = (AvatarWidget) helper.getView(R.id.view_avatar);
            NicknameWidget viewNickname = helper.getView(R.id.view_nickname);
            NicknameWidget viewGroupName = (NicknameWidget) helper.getView(R.id.view_group_name);
            TextView tvReason = (TextView) helper.getView(R.id.tv_reason);
            TextView tvAccept = (TextView) helper.getView(R.id.tv_accept);

            tvReason.setText(joinGroupEventModel.getReason());
            // getLayoutPosition is read when the button is clicked, not at bind time, so the
            // presenter gets the row's position at that moment even if rows have moved since.
            tvAccept.setOnClickListener((v) -> mPresenter.handleAcceptJoinGroup(joinGroupEventModel, helper.getLayoutPosition()));

            // The group and the applicant are looked up again on every bind. The results are
            // written onto the model, and into the views of this holder only while it still shows
            // this row. Errors are ignored, so the previous text stays on screen.
            mPresenter.getGroup(joinGroupEventModel.getGroupId(), new LangyaSubscriber<GroupIntroModel>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(GroupIntroModel model) {
                    joinGroupEventModel.setGroupObject(model);
                    if (helper.itemView.getTag() == joinGroupEventModel) {
                        viewGroupName.setNickname(joinGroupEventModel.getGroupObject());
                    }
                }
            });

            // The applicant id comes from getApplyer and the fetched user is stored through
            // setApplier, so later code can read the full user straight from the model.
            mPresenter.getUser(joinGroupEventModel.getApplyer(), new LangyaSubscriber<UserModel>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(UserModel userModel) {
                    joinGroupEventModel.setApplier(userModel);
                    if (helper.itemView.getTag() == joinGroupEventModel) {
                        viewAvatar.setAvatar(joinGroupEventModel.getApplier(), null);
                        viewNickname.setNickname(joinGroupEventModel.getApplier());
                    }
                }
            });
        } else {
            AvatarWidget viewAvatar = (AvatarWidget) helper.getView(R.id.view_avatar);
            NicknameWidget viewNickname = helper.getView(R.id.view_nickname);
            TextView tvAccept = (TextView) helper.getView(R.id.tv_accept);
            TextView tvReason = (TextView) helper.getView(R.id.tv_reason);

            tvReason.setText(joinGroupEventModel.getReason());
            // Friend requests pass only the applicant id to the presenter, while join applications
            // pass the whole model.
            tvAccept.setOnClickListener((v) -> mPresenter.handleAcceptAddFriend(joinGroupEventModel.getApplyer(), helper.getLayoutPosition()));

            // Uses the same applicant lookup and tag check as the join branch; on error the avatar
            // and nickname keep whatever an earlier bind left in them.
            mPresenter.getUser(joinGroupEventModel.getApplyer(), new LangyaSubscriber<UserModel>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(UserModel userModel) {
                    joinGroupEventModel.setApplier(userModel);
                    if (helper.itemView.getTag() == joinGroupEventModel) {
                        viewAvatar.setAvatar(joinGroupEventModel.getApplier(), null);
                        viewNickname.setNickname(joinGroupEventModel.getApplier());
                    }
                }
            });
        }
    }
}

/*
 * Settings page for another user: a blacklist toggle, a remove-friend row and a report entry.
 * Init_Component reads the "user" extra, creates the confirm dialog, connects the toggle to
 * presenter calls, then asks the presenter for friendship and blacklist status. The presenter
 * replies through showFriendView and setBlackListToggle. Event-bus subscribers show or hide the
 * remove row when friendship changes for the same chat object id. mUserModel must come from the
 * intent, because every action uses its chat object id.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.friend.event.AcceptFriendEvent;
import com.garrivik.nine.biz.friend.event.RemovedFriendEvent;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.UserInfoSettingPresenter;
import com.garrivik.nine.biz.user.view.UserInfoSettingView;
import com.garrivik.nine.widget.ConfirmDialog;
import com.zcw.togglebutton.ToggleButton;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class UserInfoSettingActivity extends BaseActivity implements UserInfoSettingView {

    @BindView(R.id.view_black_list)
    ToggleButton mViewBlackList;
    @BindView(R.id.rl_remove_friend)
    RelativeLayout mRlRemoveFriend;
    @BindView(R.id.view_title)
    TitleBar mViewTitle;

    @Inject
    UserInfoSettingPresenter mPresenter;

    private UserModel mUserModel;
    private ConfirmDialog mConfirmDialog;

    @Override
    public void Init_Inject() {
        getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
        mViewTitle.setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        // The intent must carry a "user" extra. Without it, the following calls fail on
        // getChatObjectId.
        mUserModel = (UserModel) getIntent().getSerializableExtra("user");

        mConfirmDialog = new ConfirmDialog(this);

        // Switching the toggle on adds the user to the blacklist; switching it off removes them.
        mViewBlackList.setOnToggleChanged(on -> {
            if (on) {
                mPresenter.addToBlackList(mUserModel.getChatObjectId());
            } else {
                mPresenter.removeFromBlackList(mUserModel.getChatObjectId());
            }
        });

        // The two status queries run in this order, and their results arrive through
        // showFriendView and setBlackListToggle.
        mPresenter.isFriend(mUserModel.getChatObjectId());
        mPresenter.isInBlackList(mUserModel.getChatObjectId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This null check covers a destroy that happens before Init_Component created the dialog.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }
    }

    @OnClick(R.id.rl_complaint)
    public void complaint() {
        Intent complaintActivity = new Intent(UserInfoSettingActivity.this, ReportActivity.class);
        complaintActivity.putExtra("target_type","user");
        complaintActivity.putExtra("target_id",mUserModel.getChatObjectId());
        startActivity(complaintActivity);
    }

    @OnClick(R.id.rl_remove_friend)
    public void removeFriend() {
        // The presenter's removeFriend runs only from the dialog's confirm button, so cancelling
        // leaves the friendship in place.
        mConfirmDialog.show("删除好友", "将同时删除与该好友的聊天记录", "删除", "取消",
                v -> mPresenter.removeFriend(mUserModel.getChatObjectId()));

    }

    @Override
    public void setBlackListToggle(boolean isLoading, boolean isReverse) {
        // Forwards the presenter's two flags unchanged to the ToggleButton.
        mViewBlackList.setToggle(isLoading,isReverse);
    }

    @Override
    public void showFriendView(boolean isFriend) {
        // The remove-friend row is only shown while the user is a friend. GONE also removes it
        // from the layout spacing.
        mRlRemoveFriend.setVisibility(isFriend ? View.VISIBLE : View.GONE);
    }

    @Subscriber
    public void onRemovedFriend(RemovedFriendEvent event) {
        // Only events for the user shown on this page affect the row.
        if (mUserModel.getChatObjectId().equals(event.getUserId())) {
            showFriendView(false);
        }
    }
    @Subscriber
    public void onAcceptFriend(AcceptFriendEvent event) {
        if (mUserModel.getChatObjectId().equals(event.getUserId())) {
            showFriendView(true);
        }
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_user_info_setting;
    }

    @Override
    public Context getContext() {
        return this;
    }

}

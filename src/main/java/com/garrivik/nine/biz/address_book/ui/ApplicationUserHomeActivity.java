/*
 * Shows the profile of a user who asked to become a friend or to join a group, and lets the
 * current user accept or ignore that request. The intent supplies the user and one request model.
 * getData uses the request's group id to decide whether this is a group or a friend request, and
 * for a group request it fetches the group through the presenter. setUI then fills the profile
 * views and wires the accept and ignore buttons to the matching presenter calls. When the
 * presenter calls setResult, the activity returns the list position it was opened with and closes.
 */
package com.garrivik.nine.biz.address_book.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.address_book.di.AddressBookModule;
import com.garrivik.nine.biz.address_book.presenter.ApplicationUserHomePresenter;
import com.garrivik.nine.biz.address_book.view.ApplicationUserHomeView;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.NewFriendModel;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.widget.AvatarWidget;

import java.io.Serializable;

import javax.inject.Inject;

@Digua(swipeback = true)
public class ApplicationUserHomeActivity extends BaseActivity implements ApplicationUserHomeView {

    /**
     * Filled in Init_Inject through the address-book component, which must happen before
     * Init_Component uses it.
     */
    @Inject
    ApplicationUserHomePresenter mPresenter;

    @BindView(R.id.view_avatar)
    AvatarWidget mViewAvatar;
    @BindView(R.id.tv_user_gender)
    TextView mTvUserGender;
    @BindView(R.id.tv_about_user)
    TextView mTvAboutUser;
    @BindView(R.id.tv_user_intro_detail)
    TextView mTvUserIntroDetail;
    @BindView(R.id.tv_user_intro)
    TextView mTvUserIntro;
    @BindView(R.id.tv_todo)
    TextView mTvTodo;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_user_id)
    TextView mTvUserId;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_ignore)
    TextView mIgnore;
    @BindView(R.id.tv_accept)
    TextView mAccept;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    private UserModel mUserModel;
    private NewFriendModel newFriendModel;
    /**
     * Holds GROUP_TYPE or FRIEND_TYPE once getData has run; setUI and the group callback both
     * branch on it.
     */
    private int type;
    private final int GROUP_TYPE = 1;
    private final int FRIEND_TYPE = 2;

    @Override
    public void Init_Inject() {
        getActivityComponent().getAddressBookComponent(new AddressBookModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        getData();
        setUI();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        // Only a UserModel under the key user is taken. setUI reads mUserModel without a null
        // check, so callers must supply it.
        Serializable userModelSerializable = bundle.getSerializable("user");
        if (userModelSerializable != null && userModelSerializable instanceof UserModel) {
            mUserModel = (UserModel) userModelSerializable;
        }
        if (getIntent().getParcelableExtra("join_group_event") != null) {
            newFriendModel = getIntent().getParcelableExtra("join_group_event");
        }
        // Read after the join-group extra, so if both extras are present the add-friend model
        // wins.
        if (getIntent().getParcelableExtra("add_friend_event") != null) {
            newFriendModel = getIntent().getParcelableExtra("add_friend_event");
        }
        // A non-null group id marks a group request, and anything else is treated as a friend
        // request. Either way, newFriendModel must have been set by one of the two extras above.
        if (newFriendModel.getGroupId() != null) {
            type = GROUP_TYPE;
            mPresenter.getGroup(newFriendModel.getGroupId(), new LangyaSubscriber<GroupIntroModel>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(GroupIntroModel groupIntroModel) {
                    // For a group request, the reason and a join-request line ending in the
                    // fetched group name are written only when the group arrives. Until then these
                    // two views keep their layout text.
                    if (type == GROUP_TYPE) {
                        mTvReason.setText(newFriendModel.getReason());
                        mTvTodo.setText("申请加入 " + groupIntroModel.getGroup_name());
                    }
                }
            });
        } else {
            type = FRIEND_TYPE;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setUI() {
        mTvUserName.setText(mUserModel.getNick_name());
        mViewAvatar.setAvatar(mUserModel, false, null);
        mViewAvatar.setOnClickListener(v -> {
            Intent intent = new Intent(this, PictureDisplayActivity.class);
            intent.putExtra("image_url", mUserModel.getUser_avatar());
            startActivity(intent);
        });
        mTvUserId.setText("ID: " + mUserModel.getUser_no());
        mTvUserGender.setText(mUserModel.getUser_sex());
        mTvAboutUser.setText("关于" + mUserModel.getNick_name());
        mTvUserIntroDetail.setText(mUserModel.getUser_brife());
        // Only the exact value 男 selects the first heading. Any other value, including null, gives
        // the second one.
        if ("男".equals(mUserModel.getUser_sex())) {
            mTvUserIntro.setText("他的资料");
        } else {
            mTvUserIntro.setText("她的资料");
        }
        // Friend requests act on the user's chat object id, while group requests pass the whole
        // request model to the presenter.
        if (type == FRIEND_TYPE) {
            mTvTodo.setText("申请好友");
            mTvReason.setText(newFriendModel.getReason());
            mIgnore.setOnClickListener(v -> mPresenter.handleRefuseFriendInvatation(mUserModel.getChatObjectId()));
            mAccept.setOnClickListener(v -> mPresenter.handleAcceptAddFriend(mUserModel.getChatObjectId()));
        }
        if (type == GROUP_TYPE) {
            mIgnore.setOnClickListener(v -> mPresenter.handleIgnoreJoinGroup(newFriendModel));
            mAccept.setOnClickListener(v -> mPresenter.handleAcceptJoinGroup(newFriendModel));
        }
        mIvBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void setResult() {
        Intent intent = new Intent();
        // Returns the position extra it was opened with, or 0 if it is absent, under result code
        // -1 (Activity.RESULT_OK), then closes.
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        setResult(-1, intent);
        finish();
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_application_user_home;
    }

    @Override
    public Activity getContext() {
        return this;
    }
}

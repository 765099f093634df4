/*
 * Shows another user's profile, which comes in through the intent's "user" extra, and offers
 * either chat or a friend request. BaseActivity's hooks inject the presenter, hide the shared
 * title bar and wire the layout's own back and settings buttons. Init_Component then reads the
 * model, logs an analytics event, fills the views and asks the presenter about friendship; the
 * presenter answers through showFriendView. Event-bus subscribers flip the action button when a
 * friend is removed or accepted for the same chat object id. Every handler reads the shared
 * mUserModel.
 */
package com.garrivik.nine.biz.user.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.friend.event.AcceptFriendEvent;
import com.garrivik.nine.biz.friend.event.RemovedFriendEvent;
import com.garrivik.nine.biz.friend.ui.AddFriendActivity;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.UserHomePresenter;
import com.garrivik.nine.biz.user.view.UserHomeView;
import com.garrivik.nine.widget.AvatarWidget;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class UserHomeActivity extends BaseActivity implements UserHomeView {

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.view_avatar)
    AvatarWidget mViewAvatar;
    @BindView(R.id.tv_user_id)
    TextView mTvUserId;
    @BindView(R.id.tv_user_gender)
    TextView mTvUserGender;
    @BindView(R.id.tv_user_intro)
    TextView mTvUserIntro;
    @BindView(R.id.tv_send_message)
    TextView mTvSendMessage;
    @BindView(R.id.rlyt_user_intro)
    RelativeLayout mRlytUserIntro;
    @BindView(R.id.tv_about_user)
    TextView mTvAboutUser;
    @BindView(R.id.tv_user_intro_detail)
    TextView mTvUserIntroDetail;

    @Inject
    UserHomePresenter mPresenter;

    private UserModel mUserModel;

    @Override
    public void Init_Inject() {
        // Passing this activity into UserModule lets the injected presenter report back here
        // through the UserHomeView methods.
        getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
        findViewById(R.id.left).setOnClickListener(v -> onBackPressed());
        // The settings button forwards the whole model to UserInfoSettingActivity. It does nothing
        // while mUserModel is still null.
        findViewById(R.id.right).setOnClickListener(v -> {
            if (mUserModel == null) {
                return;
            }
            Intent userInfoSettingActivity = new Intent(UserHomeActivity.this, UserInfoSettingActivity.class);
            userInfoSettingActivity.putExtra("user", mUserModel);
            startActivity(userInfoSettingActivity);
        });
    }

    @Override
    public void Init_Component() {
        // The "user" extra is required. If it is absent, mUserModel stays null and setUI fails on
        // its first getter.
        mUserModel = (UserModel) getIntent().getSerializableExtra("user");

        MobclickAgent.onEvent(UserHomeActivity.this, "event_user_detail");

        setUI();


        // The presenter's answer drives showFriendView, so the send-message button has no text or
        // listener until that callback arrives.
        mPresenter.isFriend(mUserModel.getChatObjectId());
    }

    @SuppressLint("SetTextI18n")
    private void setUI() {
        mTvUserName.setText(mUserModel.getNick_name());
        mViewAvatar.setAvatar(mUserModel,false,null);
        // The avatar click opens a full-screen picture view of the user's avatar URL.
        mViewAvatar.setOnClickListener(v -> {
            Intent intent = new Intent(this,PictureDisplayActivity.class);
            intent.putExtra("image_url",mUserModel.getUser_avatar());
            startActivity(intent);
        });
        mTvUserId.setText("ID: " + mUserModel.getUser_no());
        mTvUserGender.setText(mUserModel.getUser_sex());
        mTvAboutUser.setText("关于" + mUserModel.getNick_name());
        mTvUserIntroDetail.setText(mUserModel.getUser_brife());
        // Calling equals on the literal is null-safe. A null sex or any value other than "男"
        // selects the second label.
        if ("男".equals(mUserModel.getUser_sex())) {
            mTvUserIntro.setText("他的资料");
        } else {
            mTvUserIntro.setText("她的资料");
        }
    }

    @Override
    public void showFriendView(boolean isFriend) {
        if (isFriend) {
            mTvSendMessage.setText("发消息");
            mTvSendMessage.setOnClickListener(v -> {
                Intent sendMessage = new Intent(UserHomeActivity.this,ChatActivity.class);
                sendMessage.putExtra("chat_object_id",mUserModel.getChatObjectId());
                sendMessage.putExtra("session_type", SessionTypeEnum.P2P);
                startActivity(sendMessage);
            });
        } else {
            mTvSendMessage.setText("加好友");
            mTvSendMessage.setOnClickListener(v -> {
                MobclickAgent.onEvent(UserHomeActivity.this, "event_user_addfriend");
                Intent addFriend = new Intent(UserHomeActivity.this,AddFriendActivity.class);
                addFriend.putExtra("chat_object_id",mUserModel.getChatObjectId());
                startActivity(addFriend);
            });
        }
    }

    @Subscriber
    public void onRemovedFriend(RemovedFriendEvent event) {
        // Only events whose user id matches this profile's chat object id change the button.
        // Events for other users are ignored.
        if (mUserModel.getChatObjectId().equals(event.getUserId())) {
            showFriendView(false);
        }
    }
      @Subscriber
    public void onAcceptFriend(AcceptFriendEvent event) {
        // This mirrors onRemovedFriend: an accepted request for this same user turns the button
        // into the chat action without reloading the page.
        if (mUserModel.getChatObjectId().equals(event.getUserId())) {
            showFriendView(true);
        }
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_user_home;
    }

}

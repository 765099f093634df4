package com.garrivik.nine.biz.message.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.friend.ui.FriendFragment;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.event.AddFriendEvent;
import com.garrivik.nine.biz.message.event.MessageUnreadNumChangedEvent;
import com.garrivik.nine.biz.message.event.ViewNewFriendEvent;
import com.garrivik.nine.biz.message.view.MessageMainView;
import com.garrivik.nine.biz.message.widget.SelectAddPopupWindow;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.FaceFragmentPop;
import com.garrivik.nine.widget.TopTabWidgt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Top-level message screen: switches between the conversation and friend tabs and shows unread and
 * new-friend markers.
 */
public class MessageMainFragment extends BaseFragment implements MessageMainView {
    @BindView(R.id.view_avatar)
    AvatarWidget mViewAvatar;

    @BindView(R.id.view_message)
    TopTabWidgt mViewMessage;

    @BindView(R.id.view_friend)
    TopTabWidgt mViewFriend;

    @BindView(R.id.search)
    ImageView search;

    @BindView(R.id.add)
    ImageView add;

    @Inject
    UserStorage mUserStorage;

    private FaceFragmentPop mFaceFragmentPop;

    private List<Fragment> fragmentList;

    public static MessageMainFragment newInstance() {
        return new MessageMainFragment();
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_message_main;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getMessageComponent(new MessageModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        showHeadState();
        fragmentList = new ArrayList<>();
        fragmentList.add(MessageFragment.newInstance());
        fragmentList.add(FriendFragment.newInstance());
        // The first tab is added into fl_container up front; later switches call the overload
        // without a container id.
        addOrReplaceFragment(fragmentList.get(0), R.id.fl_container);
        mViewMessage.setSelected(true);
        // Tab order in fragmentList is fixed: index 0 is messages, index 1 is friends.
        mViewMessage.setOnSelectedListener(() -> addOrReplaceFragment(fragmentList.get(0)));
        mViewFriend.setOnSelectedListener(() -> addOrReplaceFragment(fragmentList.get(1)));

        showUnreadMessageNum();
        showNewFriend();


        search.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(),SearchFriendsActivity.class);
            Bundle bundle=new Bundle();
            // The search screen reads this type from the extras as the string "1", not an int.
            bundle.putString("SearchFriendsActivity_type","1");
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        });

        add.setOnClickListener(v-> new SelectAddPopupWindow(getActivity()).show(add) );
    }

    private void showMenu() {
        // The two -1 values are passed to the popup as given.
        mFaceFragmentPop = new FaceFragmentPop(mUserStorage, getContext(), -1, -1);
        mFaceFragmentPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mFaceFragmentPop.showAtLocation(mViewAvatar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When visible on the message tab, the chat service is told the account is "all" with
            // no session type.
            if (currentFragment == fragmentList.get(0)) {
                NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
            }
        } else {
            // When hidden, the avatar is refreshed and the chatting account is cleared.
            showHeadState();
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        }
    }

    private void showHeadState() {
        mViewAvatar.setAvatar(mUserStorage.getUser(), v -> showMenu());
    }

    private void showUnreadMessageNum() {
        // The callback ignores the result code and returns early only on a null list.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                if (recents == null) {
                    return;
                }
                int unreadNum = 0;
                for (RecentContact recent : recents) {
                    // Unread counts are summed across all recent contacts; for example, 2 + 0 + 3
                    // gives 5, which shows the marker.
                    unreadNum += recent.getUnreadCount();
                }
                mViewMessage.showBullet(unreadNum > 0);
            }
        });
    }

    private void showNewFriend() {
        // The stored flag defaults to false when the key is absent.
        mViewFriend.showBullet((Boolean) SPUtils.get("have_new_friend", false));
    }

    @Subscriber
    public void onMessageUnreadNumChanged(MessageUnreadNumChangedEvent event) {
        showUnreadMessageNum();
    }

    @Subscriber
    public void onAddFriend(AddFriendEvent event) {
        showNewFriend();
    }

    @Subscriber
    public void onViedNewFriend(ViewNewFriendEvent event) {
        showNewFriend();
    }

    @Subscriber(tag = "update")
    public void changeHead(String content) {
        if (mFaceFragmentPop != null && mFaceFragmentPop.isShowing()) {
            mFaceFragmentPop.dismiss();
        }
        showHeadState();
    }
}

/*
 * Shows a header with new-friend and group entries and an unread bullet, above the friend list.
 * Tapping a friend opens ChatActivity for a one-to-one session with that friend's chat object id.
 * Init_Component builds the header, adapter and list, Init_Update asks the presenter to load, and
 * the presenter replies through showList. Event-bus subscribers keep things current: a removal
 * drops one row, an acceptance reloads the list, and add-friend and viewed-new-friend events
 * re-read the stored "have_new_friend" flag into the bullet.
 */
package com.garrivik.nine.biz.friend.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragmentLazy;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.address_book.ui.NewFriendActivity;
import com.garrivik.nine.biz.friend.adapter.FriendListAdapter;
import com.garrivik.nine.biz.friend.di.FriendModule;
import com.garrivik.nine.biz.friend.event.AcceptFriendEvent;
import com.garrivik.nine.biz.friend.event.RemovedFriendEvent;
import com.garrivik.nine.biz.friend.presenter.FriendPresenter;
import com.garrivik.nine.biz.friend.view.FriendView;
import com.garrivik.nine.biz.group.ui.GroupActivity;
import com.garrivik.nine.biz.message.event.AddFriendEvent;
import com.garrivik.nine.biz.message.event.ViewNewFriendEvent;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.UnreadWidget;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class FriendFragment extends BaseFragmentLazy implements FriendView {
    @BindView(R.id.rv_friend)
    RecyclerView mRvFriend;
    private FriendListAdapter mAdapter;
    @Inject
    FriendPresenter mPresenter;
    /**
     * Assigned only in Init_Component; until then it is null, which showNewFriend allows for.
     */
    private UnreadWidget mViewBullet;

    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    @Override
    public void Init_Inject() {
        // Injects through a FriendModule built with this fragment, as the friend activities do.
        getActivityComponent().getFriendComponent(new FriendModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_friend;
    }

    @Override
    public void Init_Component() {
        // The header is inflated without a parent and is attached to the list later through the
        // adapter's setHeaderView.
        View header = View.inflate(getContext(), R.layout.listitem_activity_friend_list_header, null);
        // Both header entries start activities with plain intents that carry no extras.
        header.findViewById(R.id.ll_new_friend).setOnClickListener(v -> startActivity(new Intent(getContext(), NewFriendActivity.class)));
        header.findViewById(R.id.ll_group).setOnClickListener(v -> startActivity(new Intent(getContext(), GroupActivity.class)));
        mViewBullet = (UnreadWidget) header.findViewById(R.id.view_bullet);
        // This fragment passes false to FriendListAdapter, whereas FriendActivity passes true.
        mAdapter = new FriendListAdapter(false);
        mAdapter.setHeaderView(header);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            // Sends only the friend's id under "chat_object_id", the same key that
            // AddFriendActivity reads, rather than the whole UserModel.
            intent.putExtra("chat_object_id", ((UserModel) adapter.getItem(position)).getChatObjectId());
            // P2P marks the chat as a one-to-one session, not a group session.
            intent.putExtra("session_type", SessionTypeEnum.P2P);
            startActivity(intent);
        });
        mRvFriend.setHasFixedSize(true);
        mRvFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvFriend.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1)));
        mRvFriend.setAdapter(mAdapter);
        // Sets the bullet from the stored flag as soon as the header exists, so the bullet does
        // not wait for an event.
        showNewFriend();
    }

    @Override
    public void Init_Update() {
        // Loading happens here rather than in Init_Component; the result comes back through
        // showList.
        mPresenter.getFriendList();
    }

    @Override
    public void showList(List<UserModel> list) {
        mAdapter.replaceData(list);
    }

    private void showNewFriend() {
        if (mViewBullet != null) {
            // false is passed as the default for a missing key. The cast requires the stored value
            // to be a Boolean, so the flag must be saved as one.
            mViewBullet.showBullet((Boolean) SPUtils.get("have_new_friend", false));
        }
    }

    @Subscriber
    public void onRemovedFriend(RemovedFriendEvent event) {
        // Removes the first row whose chat object id matches the event's user id, as
        // FriendActivity does; with no match, nothing changes.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (event.getUserId().equals(mAdapter.getData().get(i).getChatObjectId())) {
                mAdapter.remove(i);
                return;
            }
        }
    }

    @Subscriber
    public void onAcceptFriend(AcceptFriendEvent event) {
        // Reloads the whole list so that the newly accepted friend appears.
        mPresenter.getFriendList();
    }

    @Subscriber
    public void onAddFriend(AddFriendEvent event) {
        // Only the bullet is refreshed here; the list is not reloaded until a friend is accepted.
        showNewFriend();
    }

    @Subscriber
    public void onViedNewFriend(ViewNewFriendEvent event) {
        // Re-reads the same flag, so the bullet follows whatever value was last stored under
        // "have_new_friend".
        showNewFriend();
    }

}

/*
 * Shows the friend list so the user can pick a friend. Tapping a row returns that row's UserModel
 * under the "chat_object" extra with RESULT_OK and finishes the activity. Init_Component builds
 * the adapter and RecyclerView and then asks the presenter to load; the presenter answers through
 * showList, which replaces all adapter data. Two event-bus subscribers keep the list current: a
 * removal drops the matching row locally, while an acceptance reloads the whole list.
 */
package com.garrivik.nine.biz.friend.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.biz.friend.adapter.FriendListAdapter;
import com.garrivik.nine.biz.friend.di.FriendModule;
import com.garrivik.nine.biz.friend.event.AcceptFriendEvent;
import com.garrivik.nine.biz.friend.event.RemovedFriendEvent;
import com.garrivik.nine.biz.friend.presenter.FriendPresenter;
import com.garrivik.nine.biz.friend.view.FriendView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class FriendActivity extends BaseActivity implements FriendView {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_friend)
    RecyclerView mRvFriend;
    @Inject
    FriendPresenter mPresenter;
    private FriendListAdapter mAdapter;

    @Override
    public void Init_Inject() {
        getActivityComponent().getFriendComponent(new FriendModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
        this.mTitleBar.setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_friend;
    }

    @Override
    public void Init_Component() {
        mAdapter = new FriendListAdapter(true);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent();
            // The row item is cast to UserModel and put into the result intent as a whole object,
            // not just its id.
            intent.putExtra("chat_object", (UserModel) adapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        // The RecyclerView's own size does not change with adapter updates, so item changes need
        // no full relayout.
        mRvFriend.setHasFixedSize(true);
        mRvFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        // The value 1 passed through UiUtils.dip2px sets the spacing that the item decoration
        // inserts between rows.
        mRvFriend.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1)));
        mRvFriend.setAdapter(mAdapter);
        // The load request runs only after mAdapter exists, because showList writes into it.
        mPresenter.getFriendList();
    }

    @Override
    public void showList(List<UserModel> list) {
        // replaceData swaps out the whole list, so rows shown before are not kept.
        mAdapter.replaceData(list);
    }

    @Subscriber
    public void onRemovedFriend(RemovedFriendEvent event) {
        // Scans the rows in order and removes the first one whose chat object id equals the
        // event's user id. The return limits removal to one row, and no match leaves the list
        // unchanged. Because equals is called on the event's id, a row with a null id is simply
        // skipped.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (event.getUserId().equals(mAdapter.getData().get(i).getChatObjectId())) {
                mAdapter.remove(i);
                return;
            }
        }
    }

    @Subscriber
    public void onAcceptFriend(AcceptFriendEvent event) {
        // The list is reloaded from the presenter rather than inserting a row, and showList then
        // replaces the data.
        mPresenter.getFriendList();
    }

}

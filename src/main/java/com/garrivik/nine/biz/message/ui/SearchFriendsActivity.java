/*
 * Init_Component reads the mode from the intent once into mSearchFriends, and every later branch
 * depends on it. In friend mode the list arrives through showUser2 and is kept in mFriends, which
 * search() filters locally without a request. In the other mode search() sends the input to the
 * presenter, and results arrive through showUser. Tapping a result opens either a chat or a home
 * page, chosen by the same flag.
 */
package com.garrivik.nine.biz.message.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.message.adapter.SearchUserListAdapter;
import com.garrivik.nine.biz.message.bean.response.SearchUserResponse;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.presenter.SearchFriendsPresenter;
import com.garrivik.nine.biz.message.view.SearchFriendsView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * "SearchFriendsActivity_type" "1" (messages tab): filters the user's friends by nickname and opens
 * a chat. "2" (add friend): searches all users by phone or name and opens their home page.
 */
@Digua(swipeback = true)
public class SearchFriendsActivity extends BaseActivity implements SearchFriendsView {

    @Inject
    SearchFriendsPresenter mPresenter;

    private EditText mEtSearch;
    private SearchUserListAdapter mAdapter;
    /**
     * True only for type "1". Any other value, including a missing extra, gives the add-friend
     * mode.
     */
    private boolean mSearchFriends;
    /**
     * Starts empty, so a friend-mode search made before showUser2 runs finds nothing.
     */
    private List<UserModel> mFriends = new ArrayList<>();

    @Override
    public int Init_Layout() {
        return R.layout.activity_search_friends;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getMessageComponent(new MessageModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
        findViewById(R.id.left).setOnClickListener(v -> onBackPressed());
        // Searching happens only on the right title button. Nothing in this class searches as the
        // text changes.
        findViewById(R.id.right).setOnClickListener(v -> search());
    }

    @Override
    public void Init_Component() {
        mSearchFriends = "1".equals(getIntent().getStringExtra("SearchFriendsActivity_type"));
        mEtSearch = findViewById(R.id.et_search);
        mEtSearch.setHint(mSearchFriends ? "搜索好友" : "手机号/昵称");
        RecyclerView rvUser = findViewById(R.id.rv_user);
        mAdapter = new SearchUserListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter item is cast to UserModel, so the adapter must only ever hold users.
            UserModel user = (UserModel) adapter.getItem(position);
            Intent intent;
            if (mSearchFriends) {
                intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chat_object_id", user.getChatObjectId());
                // Friend mode opens a one-to-one session keyed by the friend's chat id.
                intent.putExtra("session_type", SessionTypeEnum.P2P);
            } else {
                intent = new Intent(this, MyUserHomeActivity.class);
                intent.putExtra("user", user);
            }
            startActivity(intent);
        });
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        rvUser.setAdapter(mAdapter);
        // Only friend mode loads a list up front. Add-friend mode stays empty until a search.
        if (mSearchFriends) {
            mPresenter.searchUserByName();
        }
    }

    private void search() {
        String input = mEtSearch.getText().toString().trim();
        // Empty input resets the list: the full friend list in friend mode, an empty list
        // otherwise.
        if (TextUtils.isEmpty(input)) {
            mAdapter.replaceData(mSearchFriends ? mFriends : new ArrayList<>());
        } else if (mSearchFriends) {
            List<UserModel> result = new ArrayList<>();
            for (UserModel friend : mFriends) {
                // This is a case-sensitive substring match on the nickname, and friends with no
                // nickname never match. For example, "an" matches "Dan" but not "ANNA".
                if (friend.getNick_name() != null && friend.getNick_name().contains(input)) {
                    result.add(friend);
                }
            }
            mAdapter.replaceData(result);
        } else {
            // The trimmed input goes to the presenter unchanged.
            mPresenter.searchUserByUid(input);
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showMyProgress() {
        showProgress(true);
    }

    @Override
    public void dimisMyProgress() {
        dismissProgress();
    }

    @Override
    public void showUser(SearchUserResponse searchUserResponse) {
        // An empty result both shows a toast and clears the list, so hits from a previous search
        // disappear.
        if (searchUserResponse.getData() == null || searchUserResponse.getData().isEmpty()) {
            showMsg("没有找到该用户");
        }
        mAdapter.replaceData(searchUserResponse.getData() == null ? new ArrayList<>() : searchUserResponse.getData());
    }

    @Override
    public void showUser2(List<UserModel> list) {
        // Replaces the cached friends, so later local filtering runs on this list.
        mFriends = list;
        mAdapter.replaceData(list);
    }
}

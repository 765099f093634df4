/*
 * Lets the user type a reason and confirm a friend request for the user whose id arrives in the
 * launching intent's "chat_object_id" extra. Dagger injection through a FriendModule built with
 * this activity supplies the presenter, and ButterKnife binds the title bar, the reason field and
 * the confirm button. A confirm click hands the id and the typed reason to the presenter.
 */
package com.garrivik.nine.biz.friend.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.friend.di.FriendModule;
import com.garrivik.nine.biz.friend.presenter.AddFriendPresenter;
import com.garrivik.nine.biz.friend.view.AddFriendView;

import javax.inject.Inject;

@Digua(swipeback = true)
public class AddFriendActivity extends BaseActivity implements AddFriendView {
    @BindView(R.id.title_bar)
    TitleBar                    mTitleBar;
    @BindView(R.id.et_reason)
    EditText                    mEtReason;
    @Inject
    UserStorage mUserStorage;
    @Inject
    AddFriendPresenter          mPresenter;

    @Override
    public void Init_Inject() {
        getActivityComponent().getFriendComponent(new FriendModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar mTitleBar) {
        // The parameter names the base-class title bar, which is hidden; this.mTitleBar is the
        // layout's own bar, and its left button goes back.
        mTitleBar.setVisibility(View.GONE);
        this.mTitleBar.setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {

    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_add_friend;
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        // getStringExtra returns null when the extra is absent, so the presenter can receive a
        // null id; an untouched reason field gives an empty string.
        mPresenter.handleAddFriend(getIntent().getStringExtra("chat_object_id"), mEtReason.getText().toString());
    }
}

/*
 * Shows a selectable friend list for adding people to a chat group, either by inviting them into
 * an existing group or by creating a new group. Init_Component reads the "group" and "user"
 * extras, sets up the list and asks the presenter for friends. The presenter answers through
 * showList with the friends and the ids of people already in the group. The right title-bar button
 * sends the selection to createGroup or inviteNewMember, and the presenter then calls back
 * setResult or startChat. Event-bus subscribers keep the list current when a friend is removed or
 * accepted.
 */
package com.garrivik.nine.biz.group.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.biz.friend.event.AcceptFriendEvent;
import com.garrivik.nine.biz.friend.event.RemovedFriendEvent;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.group.presenter.InviteNewMemberPresenter;
import com.garrivik.nine.biz.group.view.InviteNewMemberView;
import com.garrivik.nine.biz.message.adapter.InviteNewMemberListAdapter;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class InviteNewMemberActivity extends BaseActivity implements InviteNewMemberView {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_friend)
    RecyclerView mRvFriend;

    /**
     * Filled from the intent extras in Init_Component and either may be null; together they decide
     * which friend list is loaded and which action the confirm button takes.
     */
    private GroupIntroModel mGroup;
    private UserModel mUser;
    private InviteNewMemberListAdapter mAdapter;
    @Inject
    InviteNewMemberPresenter mPresenter;

    @Override
    public void Init_Inject() {
        getActivityComponent().getGroupComponent(new GroupModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // The base title bar is hidden, and the layout's own TitleBar, bound as mTitleBar, handles
        // back and confirm instead.
        titleBar.setVisibility(View.GONE);
        mTitleBar.setOnLeftClickListener(view -> onBackPressed());
        mTitleBar.setOnRightClickListener(view -> {
            // A group is created when no group was passed or nothing is selected; otherwise the
            // selection is invited. For example, with no group, two friends ticked and mUser set,
            // createGroup receives three users.
            if (mGroup == null || mAdapter.getSelectedFirends().size() < 1) {
                if (mUser != null) {
                    // Appends to the adapter's own selected list, so the passed-in user is sent
                    // together with the chosen friends.
                    mAdapter.getSelectedFirends().add(mUser);
                }
                mPresenter.createGroup(mAdapter.getSelectedFirends());
            } else {
                mPresenter.inviteNewMember(mGroup.getChatObjectId(), mAdapter.getSelectedFirends());
            }
        });
    }

    @Override
    public void Init_Component() {
        mGroup = (GroupIntroModel) getIntent().getSerializableExtra("group");
        mUser = (UserModel) getIntent().getSerializableExtra("user");

        mAdapter = new InviteNewMemberListAdapter();
        mRvFriend.setHasFixedSize(true);
        mRvFriend.setLayoutManager(new LinearLayoutManager(this));
        mRvFriend.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1f)));
        mRvFriend.setAdapter(mAdapter);

        // The group extra takes precedence; the user extra is used only when no group was passed.
        if (mGroup != null) {
            mPresenter.getFriendList(mGroup);
        } else {
            mPresenter.getFriendList(mUser);
        }
    }

    @Override
    public void setResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showList(List<UserModel> list, List<String> groupMemberIds) {
        // The member ids are set before replaceData, so the rows bound by the refresh already see
        // them.
        mAdapter.setGroupMemberIds(groupMemberIds);
        mAdapter.replaceData(list);
    }

    @Override
    public void startChat(GroupIntroModel data) {
        Intent intent = new Intent(this, ChatActivity.class);
        // ChatActivity reads the chat id and session type from these extras; finish() then removes
        // this screen so Back does not return to it.
        intent.putExtra("chat_object_id", data.getChatObjectId());
        // 会话类型
        intent.putExtra("session_type", data.getSessionTypeEnum());
        this.startActivity(intent);
        finish();
    }

    @Subscriber
    public void onRemovedFriend(RemovedFriendEvent event){
        // Linear scan matching the event's user id against each row's chat object id; only the
        // first match is removed, and no match leaves the list as it is.
        for (int i=0; i<mAdapter.getData().size(); i++){
            if (event.getUserId().equals(mAdapter.getData().get(i).getChatObjectId())){
                mAdapter.remove(i);
                break;
            }
        }
    }

    @Subscriber
    public void onAcceptFriend(AcceptFriendEvent event){
        // Reloads the whole list rather than inserting the new friend; with neither extra set
        // nothing happens.
        if (mGroup != null) {
            mPresenter.getFriendList(mGroup);
        } else if (mUser != null){
            mPresenter.getFriendList(mUser);
        }
    }


    @Override
    public int Init_Layout() {
        return R.layout.activity_invite_new_member;
    }
}

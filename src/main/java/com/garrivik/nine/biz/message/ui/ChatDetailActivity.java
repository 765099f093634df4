/*
 * Shows the settings screen of one conversation. The conversation is either a team (group) session
 * or a one-to-one session, as given by the intent extras. Init_Component builds a
 * ConversationModle and showChatDetail asks the presenter for the group or the user. The presenter
 * answers through showChatObject; for a group, that method then requests the member list, which
 * arrives in showGroupMembers. mChatObject holds the latest answer and is read by the click
 * handlers, which do nothing while it is null. Child screens started for a result trigger a reload
 * in onActivityResult, and event-bus subscribers close the screen when the shown friend or group
 * is removed or quit.
 */
package com.garrivik.nine.biz.message.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.friend.event.RemovedFriendEvent;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.ui.GroupMemberActivity;
import com.garrivik.nine.biz.group.ui.InviteNewMemberActivity;
import com.garrivik.nine.biz.group.ui.RemoveGroupMemberActivity;
import com.garrivik.nine.biz.message.adapter.GroupMemberAdapter;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.event.ChangedGroupEvent;
import com.garrivik.nine.biz.message.event.QuitedGroupEvent;
import com.garrivik.nine.biz.message.presenter.ChatDetailPresenter;
import com.garrivik.nine.biz.message.view.ChatDetailView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.ConfirmDialog;
import com.garrivik.nine.widget.UnscrollableGridView;
import com.zcw.togglebutton.ToggleButton;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@SuppressLint("SetTextI18n")
@Digua(swipeback = true)
public class ChatDetailActivity extends BaseActivity implements ChatDetailView {

    @Inject
    ChatDetailPresenter mPresenter;

    @BindView(R.id.view_title)
    TitleBar mTitleBar;
    @BindView(R.id.rl_group_member_num)
    RelativeLayout mRlGroupMemberNum;
    @BindView(R.id.tv_group_member_num)
    TextView mTvGroupMemberNum;
    @BindView(R.id.gv_group_member)
    UnscrollableGridView mGvGroupMember;
    @BindView(R.id.rl_group_name)
    RelativeLayout mRlGroupName;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.tbtn_top)
    ToggleButton mTbtnTop;
    @BindView(R.id.tbtn_dont_disturb)
    ToggleButton mTbtnDontDisturb;
    @BindView(R.id.rl_dont_disturb)
    RelativeLayout mRlDontDisturb;
    @BindView(R.id.tv_quit_group)
    TextView mTvQuitGroup;
    @BindView(R.id.iv)
    ImageView mIv;

    @Inject
    UserStorage mUserStorage;

    private GroupMemberAdapter mAdapter;
    private ConfirmDialog mConfirmDialog;

    private String mChatObjectId;
    private ConversationModle mConversation;
    private ChatObjectModle mChatObject;

    /**
     * Request codes for startActivityForResult, matched again in onActivityResult; they must stay
     * distinct, since invite and remove share one reload path and the name edit uses another.
     */
    private final int INVITE_NEW_MEMBER = 0;
    private final int REMOVE_MEMBER = 1;
    private final int EDIT_GROUP_NAME = 2;

    @Override
    public void Init_Inject() {
        getActivityComponent().getMessageComponent(new MessageModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
        // The base title bar is hidden at the line above, so back navigation is wired to the
        // layout's own TitleBar instead.
        mTitleBar.setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        mConfirmDialog = new ConfirmDialog(this);

        // The caller must supply both "chat_object_id" and "session_type"; the id is reused for
        // every presenter request on this screen.
        mChatObjectId = getIntent().getStringExtra("chat_object_id");
        SessionTypeEnum sessionType = (SessionTypeEnum) getIntent().getSerializableExtra("session_type");
        mConversation = new ConversationModle(mChatObjectId, sessionType);

        showChatDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Repeats the setup of Init_Component from the extras of getIntent() and rebuilds the
        // whole screen through showChatDetail.
        mChatObjectId = getIntent().getStringExtra("chat_object_id");
        SessionTypeEnum sessionType = (SessionTypeEnum) getIntent().getSerializableExtra("session_type");
        mConversation = new ConversationModle(mChatObjectId, sessionType);

        showChatDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The confirm dialog may still be showing when the activity goes away; dismissing it here
        // keeps its window from outliving the activity.
        if (mConfirmDialog != null) mConfirmDialog.dismiss();
    }

    private void showChatDetail() {
        // Each switch writes straight into mConversation. The initial states are then read back
        // from that same object, so both switches open showing the stored values.
        mTbtnTop.setOnToggleChanged(toggle -> mConversation.setTop(toggle));
        mTbtnDontDisturb.setOnToggleChanged(toggle -> mConversation.setDontDisturb(toggle));
        mTbtnTop.setToggle(mConversation.isTop(), false);
        mTbtnDontDisturb.setToggle(mConversation.isDontDisturb(), false);

        // A fresh adapter is created on every call, so rebuilding the screen drops the members
        // listed for the previous conversation.
        mAdapter = new GroupMemberAdapter(this);
        mGvGroupMember.setAdapter(mAdapter);

        // Team sessions show the member-count, group-name and quit rows and load the group. Other
        // sessions hide those rows, load the single user and get a fixed title. For a group, the
        // title with its member count is set later, in showChatObject.
        if (mConversation.getSessionType() == SessionTypeEnum.Team) {
            mRlGroupMemberNum.setVisibility(View.VISIBLE);
            mRlGroupName.setVisibility(View.VISIBLE);
            mTvQuitGroup.setVisibility(View.VISIBLE);
            mPresenter.getGroup(mChatObjectId);
        } else {
            mRlGroupMemberNum.setVisibility(View.GONE);
            mRlGroupName.setVisibility(View.GONE);
            mTvQuitGroup.setVisibility(View.GONE);
            mPresenter.getUser(mChatObjectId);
            mTitleBar.setTitleText("聊天信息");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing. Invite and remove reload only the members. A
        // name edit reloads the whole group, which through showChatObject also reloads the
        // members.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case INVITE_NEW_MEMBER:
            case REMOVE_MEMBER:
                mPresenter.getGroupMembers(mChatObjectId);
                break;
            case EDIT_GROUP_NAME:
                mPresenter.getGroup(mChatObjectId);
                break;
            default:
                break;
        }
    }

    @Override
    public void showChatObject(ChatObjectModle modle) {
        this.mChatObject = modle;
        // Only two model types are handled; any other ChatObjectModle leaves the screen as it was.
        if (mChatObject instanceof GroupIntroModel) {
            GroupIntroModel group = (GroupIntroModel) mChatObject;
            // 群主是自己：解散群
            if (group.isBar() || group.getOwner_id() != mUserStorage.getUser().getUser_id()) {
                mTvQuitGroup.setText("删除并退出");
            } else {
                mTvQuitGroup.setText("解散群");
            }
            // The count stored in the group model is shown first; showGroupMembers later
            // overwrites both texts with the size of the fetched list.
            mTitleBar.setTitleText("聊天信息(" + group.getUser_num() + ")");
            mTvGroupMemberNum.setText("共" + group.getUser_num() + "人");
            mTvGroupName.setText(group.getGroup_name());

            boolean isOwner = group.getOwner_id() == mUserStorage.getUser().getUser_id();
            mAdapter.setGroupDetail(isOwner, group.isBar());

            // This second request is chained to the group answer, and its result comes back in
            // showGroupMembers.
            mPresenter.getGroupMembers(group.getChatObjectId());
        } else if (mChatObject instanceof UserModel) {
            UserModel user = (UserModel) mChatObject;
            // A one-to-one chat appears as a one-member grid. Add opens the invite screen seeded
            // with this user under the "user" extra, without waiting for a result; remove does
            // nothing.
            mAdapter.setGroupDetail(false, false);
            mAdapter.setGroupMembers(Collections.singletonList(user));
            mAdapter.setOnItemClickListener(new GroupMemberAdapter.OnItemClickListener() {
                @Override
                public void onAddClick() {
                    Intent inviteNewMember = new Intent(ChatDetailActivity.this, InviteNewMemberActivity.class);
                    inviteNewMember.putExtra("user", mChatObject);
                    startActivity(inviteNewMember);
                }

                @Override
                public void onRemoveClick() {
                }
            });
        }
    }

    /**
     * Casts mChatObject to GroupIntroModel, so it relies on showChatObject having stored a group
     * first. The members and their count are written back into the model, so the child screens
     * started below receive the current list through the "group" extra. Example: 5 members give
     * the title "聊天信息(5)" and the text "共5人".
     */
    @Override
    public void showGroupMembers(List<UserModel> members) {
        ((GroupIntroModel) mChatObject).setUser(members);
        ((GroupIntroModel) mChatObject).setUser_num(members.size());
        mTitleBar.setTitleText("聊天信息(" + members.size() + ")");
        mTvGroupMemberNum.setText("共" + members.size() + "人");
        mAdapter.setGroupMembers(members);
        // Both actions start child screens for a result; when either returns RESULT_OK,
        // onActivityResult fetches the members again.
        mAdapter.setOnItemClickListener(new GroupMemberAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                Intent inviteNewMember = new Intent(ChatDetailActivity.this, InviteNewMemberActivity.class);
                inviteNewMember.putExtra("group", mChatObject);
                startActivityForResult(inviteNewMember, INVITE_NEW_MEMBER);
            }

            @Override
            public void onRemoveClick() {
                Intent removeMember = new Intent(ChatDetailActivity.this, RemoveGroupMemberActivity.class);
                removeMember.putExtra("group", mChatObject);
                startActivityForResult(removeMember, REMOVE_MEMBER);
            }
        });
    }

    @OnClick(R.id.rl_group_name)
    public void editGroupName() {
        // Does nothing until a group has been loaded. Bar groups cannot be renamed, and a
        // successful rename reloads the group through EDIT_GROUP_NAME.
        if (mChatObject == null) return;
        if (!((GroupIntroModel) mChatObject).isBar()) {
            Intent editGroupName = new Intent(this, EditGroupNameActivity.class);
            editGroupName.putExtra("group", mChatObject);
            startActivityForResult(editGroupName, EDIT_GROUP_NAME);
        }
    }

    /**
     * 查看所有群成员
     */
    @OnClick(R.id.tv_group_member_num)
    public void showAllGroupMembers() {
        if (mChatObject == null) return;
        Intent allGroupMember = new Intent(this, GroupMemberActivity.class);
        allGroupMember.putExtra("group", mChatObject);
        startActivity(allGroupMember);
    }

    @OnClick(R.id.tv_quit_group)
    public void quitGroup() {
        // Three cases, and each runs only when the confirm button is pressed. A bar group leaves
        // through quitBarGroup, which is told whether the current user owns it. The owner of a
        // normal group dissolves it through deleteGroup. Any other member leaves through
        // quitGroup.
        if (mChatObject == null) return;
        if (((GroupIntroModel) mChatObject).isBar()) {
            mConfirmDialog.show("退出群", "确认退出群", "退出", "取消",
                    v -> mPresenter.quitBarGroup(mUserStorage.getUser().getUser_id() == ((GroupIntroModel) mChatObject).getOwner_id(), mChatObjectId));
        } else if (mUserStorage.getUser().getUser_id() == ((GroupIntroModel) mChatObject).getOwner_id()) {
            mConfirmDialog.show("解散群", "确认解散群", "解散", "取消", v -> mPresenter.deleteGroup(mChatObjectId));
        } else {
            mConfirmDialog.show("退出群", "确认退出群", "退出", "取消", v -> mPresenter.quitGroup(mChatObjectId));
        }
    }

    @Override
    public void setResult() {
        // Reports RESULT_OK to whatever started this screen and then closes it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void changeGroup() {
        // Posts the currently held group model to event-bus subscribers.
        EventBus.getDefault().post(new ChangedGroupEvent((GroupIntroModel) mChatObject));
    }

    @Subscriber
    public void onRemovedFriend(RemovedFriendEvent event) {
        if (mChatObject == null) return;
        // Closes the screen only when the removed friend is the one being shown; any other id is
        // ignored.
        if (mChatObject.getChatObjectId().equals(event.getUserId())) finish();
    }

    @Subscriber
    public void onQuitedGroup(QuitedGroupEvent event) {
        if (mChatObject == null) return;
        // Closes the screen only when the quit group is the one being shown.
        if (mChatObject.getChatObjectId().equals(event.getGroupId())) finish();
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_chat_detail;
    }

}

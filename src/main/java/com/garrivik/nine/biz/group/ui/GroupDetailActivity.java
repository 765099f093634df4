/*
 * Shows one group chat's profile: avatar, name, number, location, member strip, creation date,
 * intro, and one action button whose label and target depend on whether the user is a tourist or a
 * member. Init_Component takes the GroupIntroModel passed as "group_info", wires the views in
 * initView, then asks the presenter for the group; isMyGroup is also requested for signed-in
 * users. The GroupDetailView callbacks showGroup and showMyGroupView fill in the page.
 * mGroupIntroModel is the shared state that click handlers and event subscribers read at the
 * moment they run. EventBus subscribers re-check membership after quit or accept events, and
 * rebuild the screen after any login.
 */
package com.garrivik.nine.biz.group.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.di.DiscoverModule;
import com.garrivik.nine.biz.discover.view.GroupDetailView;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.presenter.GroupDetailPresenter;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.message.adapter.HorizontalGroupMemberListAdapter;
import com.garrivik.nine.biz.message.event.AcceptJoinGroupEvent;
import com.garrivik.nine.biz.message.event.QuitedGroupEvent;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.util.ResourcesUtils;
import com.garrivik.nine.util.UiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 群聊详情
 */
@Digua(swipeback = true)
public class GroupDetailActivity extends BaseActivity implements GroupDetailView {
    private Context mContext = GroupDetailActivity.this;

    /**
     * Filled by Init_Inject, which the base class must run before Init_Component, because initView
     * reads it immediately.
     */
    @Inject
    UserStorage mUserStorage;

    /**
     * The layout's own title bar, from base_title_bar. It is separate from the base-class title
     * bar that Init_TitleBar hides, and the scroll listener recolours it.
     */
    @BindView(R.id.view_title)
    TitleBar mViewTitle;
    @BindView(R.id.iv_group_avatar)
    ImageView mIvGroupAvatar;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.tv_group_id)
    TextView mTvGroupId;
    @BindView(R.id.tv_group_location)
    TextView mTvGroupLocation;
    @BindView(R.id.rv_group_member)
    RecyclerView mRvGroupMember;
    @BindView(R.id.tv_group_member_num)
    TextView mTvGroupMemberNum;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_into_group)
    TextView mTvIntoGroup;
    @BindView(R.id.tv_group_intro_title)
    TextView mTvIntoGroupTitle;
    @BindView(R.id.tv_group_intro)
    TextView mTvGroupIntro;
    @BindView(R.id.rl_group_member)
    RelativeLayout mRlGroupMember;
    @BindView(R.id.view_scroll)
    NestedScrollView mViewScroll;

    @Inject
    GroupDetailPresenter mPresenter;
    /**
     * Created in initView. showGroup calls replaceData on it, so initView must have run before a
     * group result arrives.
     */
    private HorizontalGroupMemberListAdapter mAdapter;
    /**
     * Starts as the intent extra and is replaced by the model given to showGroup. Lambdas read
     * this field when clicked, not when created, so they always use the latest model.
     */
    private GroupIntroModel mGroupIntroModel;

    @Override
    public void Init_Inject() {
        // DiscoverModule gets this activity as its view, and the component fills mUserStorage and
        // mPresenter.
        getActivityComponent().getDiscoverComponent(new DiscoverModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // Hides the base bar, because the page draws its own bar over the scrolling header.
        titleBar.setVisibility(View.GONE);

        mViewTitle.setOnLeftClickListener(view -> onBackPressed());
        mViewTitle.setOnRightClickListener(view -> {
            Intent intent = new Intent(this, GroupInfoSettingActivity.class);
            // The "group" key is the one GroupInfoSettingActivity reads back.
            intent.putExtra("group", mGroupIntroModel);
            startActivity(intent);
        });
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_group_detail;
    }

    @Override
    public void Init_Component() {
        // The "group_info" extra must be present. If it is null, initView throws at the first
        // getChatObjectId or getOwner_id call.
        mGroupIntroModel = (GroupIntroModel) getIntent().getSerializableExtra("group_info");

        // This analytics event fires again each time a login event reruns Init_Component.
        MobclickAgent.onEvent(this, "event_group_detail");

        // initView runs before getGroup so that the adapter and listeners exist before showGroup
        // can be called.
        initView();
        mPresenter.getGroup(mGroupIntroModel.getChatObjectId());
    }

    private void initView() {

        //若当前模式为游客模式,打开登录窗口
        if (mUserStorage.isTourist()) {
            // Tourists get no settings button and no membership query. The button reads "加入" and
            // leads only to login.
            mViewTitle.setRightVisibility(false);
            mTvIntoGroup.setText("加入");
            mTvIntoGroup.setOnClickListener(v -> startActivity(new Intent(this, LoginPhoneActivity.class)));
        } else {
            mViewTitle.setRightVisibility(true);
            // The button label is left to showMyGroupView, which handles the answer to this query.
            mPresenter.isMyGroup(mGroupIntroModel.getChatObjectId());
        }

        mRlGroupMember.setOnClickListener(v -> {
            Intent intent = new Intent(this, GroupMemberActivity.class);
            // GroupMemberActivity lists only this model's user list, so the members it shows
            // depend on showGroup having replaced the model first.
            intent.putExtra("group", mGroupIntroModel);
            startActivity(intent);
        });

        // The cast picks NestedScrollView's listener type. A bare five-argument lambda would also
        // match View's own setOnScrollChangeListener, so the call would be ambiguous.
        mViewScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // This is the scroll distance over which the bar fades in. For example, at a density
            // of 2, 375dp is 750px.
            int maxY = (int) UiUtils.convertDpToPixel(375.0F, mContext);
            if (scrollY <= maxY) {
                // With maxY of 750 and scrollY of 375, scale is 0.5 and alpha is 127.5, which
                // becomes 127, giving half-transparent white. At scrollY 0 the bar is fully
                // transparent.
                float scale = (float) scrollY / maxY;
                float alpha = 255 * scale;
                mViewTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                mViewTitle.setLeftIcon(R.drawable.selector_nav_back_white);
                // White icons stay in use through the whole fade, even as the background nears
                // opaque white.
                mViewTitle.setRightIcon(R.drawable.selector_nav_add_white);
            } else {
                // Past maxY the bar is solid white, so the icons switch to their dark variants.
                mViewTitle.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
                mViewTitle.setLeftIcon(R.drawable.selector_nav_back_black);
                mViewTitle.setRightIcon(R.drawable.selector_nav_add);
            }
        });

        // The owner id comes from the intent model at setup time. showGroup replaces the data but
        // does not pass the adapter a new owner id.
        mAdapter = new HorizontalGroupMemberListAdapter(R.layout.listitem_activity_horizontal_group_member_list, mGroupIntroModel.getOwner_id());

        mRvGroupMember.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Members scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvGroupMember.setLayoutManager(manager);
        mRvGroupMember.setAdapter(mAdapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGroup(GroupIntroModel model) {
        // Replacing the shared model means later clicks and event checks use the fetched data
        // instead of the intent extra.
        mGroupIntroModel = model;

        Glide.with(this)
                .load(mGroupIntroModel.getGroup_avatar())
                .into(mIvGroupAvatar);

        mTvGroupName.setText(mGroupIntroModel.getGroup_name());

        mTvGroupId.setText("ID: " + mGroupIntroModel.getGroup_no());

        if (!TextUtils.isEmpty(mGroupIntroModel.getGroup_distance())) {
            // The distance is shown only when non-empty. Location "A" with distance "2km" gives
            // "A(2km)".
            mTvGroupLocation.setText(mGroupIntroModel.getGroup_location() + "(" + mGroupIntroModel.getGroup_distance() + ")");
        } else {
            mTvGroupLocation.setText(mGroupIntroModel.getGroup_location());
        }

        // The count is followed by "人", so 12 shows as "12人".
        mTvGroupMemberNum.setText(mGroupIntroModel.getUser_num() + "人");

        mTvDate.setText(mGroupIntroModel.getCreate_time());

        if (!TextUtils.isEmpty(mGroupIntroModel.getGroup_brife())) {
            mTvGroupIntro.setText(mGroupIntroModel.getGroup_brife());
        } else {
            // With no intro text, both the intro and its heading are hidden. Nothing here makes
            // them visible again for a later model.
            mTvGroupIntro.setVisibility(View.GONE);
            mTvIntoGroupTitle.setVisibility(View.GONE);
        }

        // The owner always comes first. If getUser() is null, the strip shows only the owner.
        List users = new ArrayList<>();
        users.add(mGroupIntroModel.getOwner());
        if (model.getUser() != null) {
            users.addAll(model.getUser());
        }

        mAdapter.replaceData(users);
    }

    @Override
    public void showMyGroupView(boolean isMember) {
        // Members get "发消息", which opens the team chat. Non-members get "加入", which opens
        // JoinGroupActivity.
        if (isMember) {
            mTvIntoGroup.setText("发消息");
            mTvIntoGroup.setOnClickListener(view -> {
                // Tourist state is checked at click time rather than when the listener is set, so
                // a user who logged out in between is sent to login.
                if (mUserStorage.isTourist()) {
                    startActivity(new Intent(this, LoginPhoneActivity.class));
                } else {
                    // The join analytics event is logged on the send-message path, not on the join
                    // path.
                    MobclickAgent.onEvent(this, "event_group_join");
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("chat_object_id", mGroupIntroModel.getChatObjectId());
                    // Team marks this as a group session for ChatActivity, as opposed to a
                    // one-to-one chat.
                    intent.putExtra("session_type", SessionTypeEnum.Team);
                    startActivity(intent);
                }
            });
        } else {
            mTvIntoGroup.setText("加入");
            mTvIntoGroup.setOnClickListener(view -> {
                if (mUserStorage.isTourist()) {
                    startActivity(new Intent(this, LoginPhoneActivity.class));
                } else {
                    Intent intent = new Intent(this, JoinGroupActivity.class);
                    // The join screen receives the chat object id under "group_id", not the whole
                    // model.
                    intent.putExtra("group_id", mGroupIntroModel.getChatObjectId());
                    startActivity(intent);
                }
            });
        }
    }

    //退出群聊
    @Subscriber
    public void onQuitedGroup(QuitedGroupEvent event) {
        // Only events for the group shown here count. Re-querying lets showMyGroupView flip the
        // button between send and join.
        if (mGroupIntroModel.getChatObjectId().equals(event.getGroupId())) {
            mPresenter.isMyGroup(mGroupIntroModel.getChatObjectId());
        }
    }

    //接受群验证
    @Subscriber
    public void onAcceptJoinGroup(AcceptJoinGroupEvent event) {
        // After a join request is accepted, the same membership re-check turns "加入" into "发消息".
        if (mGroupIntroModel.getChatObjectId().equals(event.getGroupId())) {
            mPresenter.isMyGroup(mGroupIntroModel.getChatObjectId());
        }
    }

    /**
     * The payload is unused. Rerunning Init_Component re-reads the intent, rebuilds listeners and
     * the adapter, and swaps the tourist setup for a membership query.
     */
    @Subscriber(tag = "register_success")
    public void loginSuccess(String data) {
        Init_Component();
    }

    @Subscriber(tag = "success")
    public void wxloginSuccess(String data) {
        Init_Component();
    }

    @Subscriber(tag = "phone_login_success")
    public void phoneloginSuccess(String data) {
        Init_Component();
    }
}

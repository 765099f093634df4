/*
 * Drives a profile screen: a header with avatar, nickname, ID number, role and sign-in count,
 * above a ViewPager with two tabs that refreshes on a pull-down. Init_Component picks where the
 * profile comes from. A non-empty "user_push_id" extra goes to the presenter's getUser2. Otherwise
 * the serialized "user" extra, or failing that the stored current user, goes straight to init.
 * showUser2 stores a received model and runs init, which branches on whether the profile is the
 * logged-in user's, builds the tabs and calls getUserNet; showUser paints full data into the
 * header. mUserModel is the shared state that click listeners and EventBus subscribers read when
 * they fire.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.adapter.TabItemPagerAdapter;
import com.garrivik.nine.biz.friend.event.AcceptFriendEvent;
import com.garrivik.nine.biz.friend.event.RemovedFriendEvent;
import com.garrivik.nine.biz.friend.ui.AddFriendActivity;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.MyUserHomePresenter;
import com.garrivik.nine.biz.user.view.MyUserHomeView;
import com.garrivik.nine.util.LangyaUtils;
import com.garrivik.nine.util.ResourcesUtils;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.widget.AvatarWidgetBig;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyUserHomeMainFragment extends BaseFragment implements MyUserHomeView {


    @BindView(R.id.tl_tab)
    TabLayout mTlTab;
    @BindView(R.id.vp_container)
    ViewPager mVpContainer;
    @BindView(R.id.view_title)
    TitleBar mViewTitle;
    @BindView(R.id.view_avatar)
    AvatarWidgetBig mViewAvatar;
    @BindView(R.id.iv_exchange)
    ImageView mIvExchange;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.rlyt_edit_user_info)
    RelativeLayout mRlytEditUserInfo;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_user_scale)
    TextView mTvUserScale;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.tv_codeid)
    TextView tv_codeid;
    /**
     * The profile on screen. Init_Component sets it and showUser2 replaces it; showUser does not
     * write it, because its parameter of the same name shadows the field.
     */
    private UserModel mUserModel;
    @Inject
    UserStorage mUserStorage;
    @Inject
    MyUserHomePresenter mPresenter;

    /**
     * Tab titles and their pages, kept in the same order. init clears both lists before refilling
     * them, so running init again from showUser2 still yields two tabs, not four.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Id read from the "user_push_id" extra. When it is non-empty, the profile is loaded by this
     * id instead of from the "user" extra.
     */
    private String USER_PUSH_ID;

    @Override
    public int Init_Layout() {
        return R.layout.fragment_user_home;
    }


    /**
     * Builds the user component with a UserModule tied to this fragment and fills mPresenter and
     * mUserStorage; Init_Component uses both.
     */
    @Override
    public void Init_Inject() {
        getActivityComponent().getUserComponent(new UserModule(MyUserHomeMainFragment.this)).inject(MyUserHomeMainFragment.this);
    }

    /**
     * Hides the base title bar, because the screen draws its own TitleBar, mViewTitle, from the
     * layout.
     */
    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // Hands the storage to the presenter before any presenter request below is made.
        mPresenter.setUserStorage(mUserStorage);
        mViewTitle.setOnLeftClickListener(v -> getActivity().onBackPressed());
        mUserModel = (UserModel) getActivity().getIntent().getSerializableExtra("user");
        USER_PUSH_ID = getActivity().getIntent().getStringExtra("user_push_id");
        // A null or zero-length push id takes the else branch. There the "user" extra is used, and
        // if that is also absent the stored current user is shown, which makes the page the
        // viewer's own profile.
        if (USER_PUSH_ID != null && USER_PUSH_ID.length() > 0) {
            // No model exists yet on this path, so tabs, avatar and refresh stay unset until
            // showUser2 receives a model and runs init.
            mPresenter.getUser2(USER_PUSH_ID);
        } else {
            mUserModel = mUserModel == null ? mUserStorage.getUser() : mUserModel;
            init();
        }
    }

    /**
     * Rebuilds the page for mUserModel, which must be non-null on entry. The first tab title is
     * fixed; the second title and the title-bar actions depend on ownership. After that it sets up
     * both tab pages, the refresh layout and the first data request.
     */
    private void init() {
        titleList.clear();
        //如果是当前用户
        titleList.add("扫过的酒");
        // Own profile when the ids match: the edit button shows, and the share line uses the
        // stored user's scale followed by a percent sign, e.g. a scale of 15 gives text ending in
        // "15%".
        if (mUserModel.getUser_id() == mUserStorage.getUser().getUser_id()) {
            mTvEdit.setVisibility(View.VISIBLE);
            titleList.add("我的动态");
            mTvUserScale.setText("销售分成:" + mUserStorage.getUser().getUser_scale() + "%");
            // 自己的主页：标题右边进设置（新版本的红点也标在这里，见 showNewVersionBullet）
            mViewTitle.setRightText("设置");
            mViewTitle.setOnRightClickListener(view -> startActivity(new Intent(getActivity(), SettingActivity.class)));
            //否则
        } else {
            // Another user's profile: logs an analytics event and puts a menu icon on the right
            // that opens UserInfoSettingActivity with the model under "user". It also hides the
            // version dot and asks the presenter about friendship for this user's chat object id.
            titleList.add("TA的动态");
            MobclickAgent.onEvent(getActivity(), "event_user_detail");
            mViewTitle.setRightIcon(R.drawable.menu_press);
            mViewTitle.setTitleText("查看资料");
            mViewTitle.setOnRightClickListener(view -> {
                Intent intent = new Intent(getActivity(), UserInfoSettingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", mUserModel);
                intent.putExtras(bundle);
                startActivity(intent);
            });
            mViewTitle.showBullet(false);
            mTvEdit.setVisibility(View.GONE);
            //判断该用户是否是朋友
            mPresenter.isFriend(mUserModel.getChatObjectId());
        }
        RequestOptions mRequestOptions = new RequestOptions().error(R.drawable.bj_img_default).placeholder(R.drawable.bj_img_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Draws the avatar from the model already on hand, before any network data arrives.
        showHeadState(mUserModel);

        // Two pages that match the two titles above by position: index 0 goes with the fixed first
        // title, and index 1 with the own-profile or other-profile second title.
        fragmentList.clear();
        fragmentList.add(UserScanWineFragment.newInstance(mUserModel));
        fragmentList.add(MyUserHomeTab2Fragment.newInstance(mUserModel));


        TabItemPagerAdapter mWorkListPagerAdapter = new TabItemPagerAdapter(getChildFragmentManager(), titleList, fragmentList);
        mVpContainer.setAdapter(mWorkListPagerAdapter);
        // Creates the tabs from the adapter's page titles and keeps tab selection and paging in
        // step.
        mTlTab.setupWithViewPager(mVpContainer);


        // Header, footer and spinner share one color, and the header's Bezier wave is turned off.
        int colorMain = getResources().getColor(R.color.loading);
        view_refresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(colorMain).setShowBezierWave(false));  //没有贝塞尔曲线
        view_refresh.setRefreshFooter(new BallPulseFooter(getContext()).setIndicatorColor(colorMain).setAnimatingColor(colorMain).setNormalColor(colorMain).setSpinnerStyle(SpinnerStyle.Scale));
        // Pulling down requests the same user's data again; showUser is where finishRefresh ends
        // the spinner.
        view_refresh.setOnRefreshListener(refreshlayout -> {
            mPresenter.getUserNet(mUserModel.getChatObjectId());
        });
        // Only refresh is used, so loading more is turned off.
        view_refresh.setEnableLoadmore(false);
        // First request for fresh data, made without a pull gesture.
        mPresenter.getUserNet(mUserModel.getChatObjectId());
    }

    @Override
    public void onResume() {
        // Re-checks the version dot each time the page resumes.
        super.onResume();
        //判断是否有新版本
        showNewVersionBullet();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A fragment shown or hidden by a transaction gets this callback instead of onResume, so
        // the version dot is also re-checked when the page becomes visible again.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //判断是否有新版本
            showNewVersionBullet();
        }
    }

    /**
     * Gender icon drawn to the right of the nickname; each showUser call replaces it.
     */
    private Drawable mDrawable;

    /**
     * Paints a full model into the header. Because the parameter shadows the field, the avatar
     * click set here uses the passed model while the field keeps its old value. getUser_task()
     * must be non-null for the sign-in count.
     */
    @Override
    public void showUser(UserModel mUserModel) {
        showHeadState(mUserModel);
        mTvNickname.setText(mUserModel.getNick_name());
        // Exact text match on the sex value; any other value, including null, gets the man icon.
        if (TextUtils.equals(mUserModel.getUser_sex(), "女")) {
            mDrawable = ResourcesUtils.getDrawable(R.drawable.woman);
        } else {
            mDrawable = ResourcesUtils.getDrawable(R.drawable.man);
        }
        mTvNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        mViewAvatar.setOnClickListener(v -> {
            Intent mIntent = new Intent(getActivity(), PictureDisplayActivity.class);
            mIntent.putExtra("image_url", mUserModel.getUser_avatar());
            startActivity(mIntent);
        });
        tv_codeid.setText("ID号：" + mUserModel.getUser_no());
        job.setText(mUserModel.getUser_role());
        sign.setText("签到" + mUserModel.getUser_task().getSign_num() + "次");
        // Posts a String under the "update_scan" tag for any subscriber registered on that tag.
        EventBus.getDefault().post("update_scan", "update_scan");
        // Ends the pull-to-refresh spinner, whether a pull or autoRefresh in undate started it.
        view_refresh.finishRefresh();
    }

    /**
     * Receives the model loaded by push id. It stores the model, then runs init, which rebuilds
     * the tabs and calls getUserNet. The nickname and the avatar click are set here too.
     */
    @Override
    public void showUser2(UserModel mUserModel) {
        this.mUserModel = mUserModel;
        init();
        mTvNickname.setText(mUserModel.getNick_name());
        mViewAvatar.setOnClickListener(v -> {
            Intent mIntent = new Intent(getActivity(), PictureDisplayActivity.class);
            mIntent.putExtra("image_url", mUserModel.getUser_avatar());
            startActivity(mIntent);
        });
    }

    private void showNewVersionBullet() {
        //判断是否有新版本
        if (mUserModel != null && mUserStorage.getUser() != null) {
            if (mUserModel.getUser_id() == mUserStorage.getUser().getUser_id()) {
                String localVersionName = LangyaUtils.getLocalVersionName(getContext());
                String androidVersion = (String) SPUtils.get("android_version", localVersionName);
                mViewTitle.showBullet(!localVersionName.equals(androidVersion));
            }
        } else {
            mViewTitle.showBullet(false);
        }
    }

    /**
     * Bound to tv_edit through the view binding; that button is visible only on the viewer's own
     * profile.
     */
    @OnClick(R.id.tv_edit)
    public void editUserIntro() {
        startActivity(new Intent(getContext(), EditUserIntroActivity.class));
    }

    /**
     * Sets the exchange icon and its action. A friend gets a message icon that opens a one-to-one
     * chat with this user's chat object id. Anyone else gets an add-friend icon that logs an
     * analytics event and opens AddFriendActivity. Both listeners read mUserModel at click time.
     */
    @Override
    public void showFriendView(boolean isFriend) {
        if (isFriend) {
            mIvExchange.setBackground(getResources().getDrawable(R.drawable.sendnews));
            mIvExchange.setOnClickListener(v -> {
                Intent mIntent = new Intent(getContext(), ChatActivity.class);
                mIntent.putExtra("chat_object_id", mUserModel.getChatObjectId());
                mIntent.putExtra("session_type", SessionTypeEnum.P2P);
                startActivity(mIntent);
            });
        } else {
            mIvExchange.setBackground(getResources().getDrawable(R.drawable.addfriend_black));
            mIvExchange.setOnClickListener(v -> {
                MobclickAgent.onEvent(getContext(), "event_user_addfriend");
                Intent mIntent = new Intent(getContext(), AddFriendActivity.class);
                mIntent.putExtra("chat_object_id", mUserModel.getChatObjectId());
                startActivity(mIntent);
            });
        }
    }

    @Subscriber
    public void onRemovedFriend(RemovedFriendEvent mRemovedFriendEvent) {
        // Returns to the add-friend state only when the removed friend is the user on this page.
        if (mUserModel.getChatObjectId().equals(mRemovedFriendEvent.getUserId())) {
            this.showFriendView(false);
        }
    }

    @Subscriber
    public void onAcceptFriend(AcceptFriendEvent mAcceptFriendEvent) {
        // Switches to the chat button only when the accepted friend is the user on this page.
        if (mUserModel.getChatObjectId().equals(mAcceptFriendEvent.getUserId())) {
            this.showFriendView(true);
        }
    }

    /**
     * Runs on events tagged "check"; it ignores the payload and only re-evaluates the version dot.
     */
    @Subscriber(tag = "check")
    public void userCheck(CheckResponse mCheckResponse) {
        //判断是否有新版本
        showNewVersionBullet();
    }

    /**
     * Runs on events tagged "update": autoRefresh plays the spinner and fires the refresh
     * listener, which calls getUserNet again.
     */
    @Subscriber(tag = "update")
    public void undate(String s) {
        view_refresh.autoRefresh();
    }

    /**
     * Hands the model to the avatar widget with a click action that opens the image viewer. The
     * action reads the field mUserModel when clicked, not the user argument, so it shows the
     * avatar of whichever profile is current at that moment.
     */
    private void showHeadState(UserModel user) {
        mViewAvatar.setAvatar(user, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent1 = new Intent(getActivity(), PictureDisplayActivity.class);
                mIntent1.putExtra("image_url", mUserModel.getUser_avatar());
                startActivity(mIntent1);
            }
        });
    }

}

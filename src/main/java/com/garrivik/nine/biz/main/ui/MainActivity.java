/*
 * Sets up the home screen after injection through MainComponent. It finds the four bottom tabs,
 * creates one fragment per tab, shows the bar fragment first, and then starts the presenter. The
 * tab listeners swap fragments in the single container, and the inherited currentFragment decides
 * whether the moments tab scrolls the feed or switches to it. The moments red dot is raised by
 * vipHaveNew and cleared whenever that tab is selected. checkRemind runs on every resume and on
 * each switch to moments. Presenter results come back through the MainView methods, and onDestroy
 * releases the presenter before the base class.
 */
package com.garrivik.nine.biz.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garrivik.nine.R;
import com.garrivik.nine.base.request.BaseNetListenerImp;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.event.UserCheckEvent;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsMainFragment;
import com.garrivik.nine.biz.discover.ui.DiscoverNewFragment;
import com.garrivik.nine.biz.login.bean.QuestionResponse;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.login.ui.Register_QA_Activity;
import com.garrivik.nine.biz.main.di.MainModule;
import com.garrivik.nine.biz.main.presenter.MainPresenter;
import com.garrivik.nine.biz.main.view.MainView;
import com.garrivik.nine.biz.match.ui.MatchRoomActivity;
import com.garrivik.nine.biz.message.event.MessageUnreadNumChangedEvent;
import com.garrivik.nine.biz.message.ui.MessageMainFragment;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity2;
import com.garrivik.nine.biz.wine_bar.ui.MainBarFragment;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.widget.BottomTabWidgt;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Home screen: four tabs (bar map, moments, messages, discover) over one container. It keeps the
 * IM observers of MainPresenter registered while it lives and answers the app-wide EventBus tags
 * (logout, quiz, VIP) that no other screen handles.
 */
public class MainActivity extends BaseActivity implements MainView {

    @Inject
    UserStorage mUserStorage;
    @Inject
    MainPresenter mPresenter;
    @Inject
    UserService mUserService;

    private BottomTabWidgt mTabBar;
    private BottomTabWidgt mTabMoment;
    private BottomTabWidgt mTabMessage;
    private BottomTabWidgt mTabDiscover;

    /**
     * Unlike the other tab fragments, this one is kept as a field because the tab handler and
     * vipHaveNew compare it with currentFragment to tell whether moments is on screen.
     */
    private Fragment mMomentFragment;

    @Override
    public int Init_Layout() {
        return R.layout.activity_main;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getMainComponent(new MainModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        mTabBar = (BottomTabWidgt) findViewById(R.id.tab_bar);
        mTabMoment = (BottomTabWidgt) findViewById(R.id.tab_moment);
        mTabMessage = (BottomTabWidgt) findViewById(R.id.tab_message);
        mTabDiscover = (BottomTabWidgt) findViewById(R.id.tab_discover);

        // Each tab fragment is created once here, and its listener captures that instance, so
        // every switch hands the same fragment back to addOrReplaceFragment.
        Fragment bar = MainBarFragment.newInstance();
        mMomentFragment = CircleFriendsMainFragment.newInstance();
        Fragment message = MessageMainFragment.newInstance();
        Fragment discover = new DiscoverNewFragment();

        // Only this first call names the container. The bar tab starts selected to match the
        // fragment it shows.
        addOrReplaceFragment(bar, R.id.fl_main);
        mTabBar.setSelected(true);
        mTabBar.setOnSelectedListener(() -> addOrReplaceFragment(bar));
        mTabMoment.setOnSelectedListener(() -> {
            // Any selection of moments clears the red dot that vipHaveNew raises.
            mTabMoment.showBullet(false);
            // Tapping the tab that is already shown asks the moments feed to scroll up.
            if (currentFragment == mMomentFragment) {
                EventBus.getDefault().post("scroll_to_top", "scroll_to_top");
            } else {
                addOrReplaceFragment(mMomentFragment);
                // Switching to moments repeats the reminder check, so the feed gets a fresh
                // "check" result as it comes into view.
                checkRemind();
            }
        });
        mTabMessage.setOnSelectedListener(() -> addOrReplaceFragment(message));
        mTabDiscover.setOnSelectedListener(() -> addOrReplaceFragment(discover));
        // 酒局：1v1 匹配、多人视频房间和扫酒都从房间页进，游客先登录
        findViewById(R.id.tv_match_room).setOnClickListener(v ->
                jumpActivity(mUserStorage.isTourist() ? LoginPhoneActivity.class : MatchRoomActivity.class));

        // The presenter starts only after every view is found, so a MainView callback arriving
        // from it can already reach the tabs.
        mPresenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, keeping the stored version data and the moments
        // reminders current.
        checkRemind();
    }

    /**
     * 圈友的话题和 VIP 新动态：结果以 "check" 交给圈友页，有新的 VIP 动态时它们回以 "vip_have_new"；
     * 最新版本和它的 APK 地址存下来，给设置的检查更新和个人页的新版本红点
     */
    private void checkRemind() {
        // Tourists send no request, so they never get the version values or the "check" event.
        if (mUserStorage.isTourist()) {
            return;
        }
        BaseRequest.go(mUserService.checkRemind(), new BaseNetListenerImp<CheckResponse>() {
            @Override
            public void onNext(CheckResponse response) {
                // response.getData() is dereferenced without a check for each value. Both values
                // are stored before the event is posted.
                SPUtils.put(LangYaConstant.ANDROID_VERSION, response.getData().getAndroid_version());
                SPUtils.put(LangYaConstant.ANDROID_APK, response.getData().getAndroid_apk());
                // The event is posted with the whole response under the UserCheckEvent.CHECK tag.
                // Only subscribers that take a CheckResponse with that tag receive it.
                EventBus.getDefault().post(response, UserCheckEvent.CHECK);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is released first, while the activity it was built with is still intact.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showUnreadMessageNum(int unreadMessageNum) {
        // The count is forwarded unchanged, so how zero or large counts look is left to
        // BottomTabWidgt.
        mTabMessage.setIndicator(unreadMessageNum);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void dismissLoading() {
        dismissProgress();
    }

    @Override
    public void navigateToLoginActivity() {
        jumpActivity(LoginPhoneActivity.class);
        // Finishing keeps the home screen off the back stack behind the login screen.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void error(String msg) {
        // Closes any spinner opened by showLoading before the message shows, so a failed call does
        // not leave it up.
        dismissProgress();
        showToast(msg);
    }

    @Override
    public void success() {
    }

    @Override
    public void jumpQA(QuestionResponse response) {
        Intent intent = new Intent(this, Register_QA_Activity.class);
        // The whole response travels as one extra under "qa_list", so the quiz screen must read it
        // under that key.
        intent.putExtra("qa_list", response);
        startActivity(intent);
    }

    @Subscriber
    public void onMessageUnreadNumChanged(MessageUnreadNumChangedEvent event) {
        // The event's contents are not read. The presenter is asked to produce the count instead.
        mPresenter.showUnreadMessageNum();
    }

    /**
     * Posted by the settings screens and by the presenter when the account is kicked or banned.
     */
    @Subscriber(tag = "logout")
    public void logout(String s) {
        mPresenter.logout();
    }

    /**
     * The map needs the quiz before "scan to 约酒"; a tourist has to log in first.
     */
    @Subscriber(tag = "need_qa")
    public void needQA(String s) {
        // Quiz questions are fetched only for a logged-in user.
        if (mUserStorage.isTourist()) {
            jumpActivity(LoginPhoneActivity.class);
        } else {
            mPresenter.getQAList();
        }
    }

    /**
     * "再次测试" after a failed quiz.
     */
    @Subscriber(tag = "failed")
    public void retryQA(String s) {
        mPresenter.getQAList();
    }

    /**
     * Any screen can post the "jump_vip" tag to reach this handler. As with the other tagged
     * handlers here, the string payload is ignored.
     */
    @Subscriber(tag = "jump_vip")
    public void jumpVip(String s) {
        jumpActivity(HotBarVipInfoActivity2.class);
    }

    @Subscriber(tag = "vip_have_new")
    public void vipHaveNew(String s) {
        // No dot is shown while moments is already on screen, since the feed is in view.
        if (currentFragment != mMomentFragment) {
            mTabMoment.showBullet(true);
        }
    }

    /**
     * Each login path (WeChat, SMS code, registration) opens a fresh MainActivity for the
     * logged-in user, so this one closes.
     */
    @Subscriber(tag = "success")
    public void wxLoginSuccess(String s) {
        finish();
    }

    @Subscriber(tag = "phone_login_success")
    public void phoneLoginSuccess(String s) {
        finish();
    }

    @Subscriber(tag = "reg_phone_success")
    public void registerSuccess(String s) {
        finish();
    }
}

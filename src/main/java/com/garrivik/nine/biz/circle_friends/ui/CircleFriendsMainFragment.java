/*
 * Runs the circle-friends main screen. On setup it injects dependencies and draws the user avatar,
 * may open the launch-ad screen and start the ad service, then shows the first tab fragment and
 * swaps fragments as the top tabs are selected. Taps on the avatar, publish button and notes area
 * open a popup, the publish screen or the notes list, and tourists go to phone login instead.
 * Event-bus subscribers keep the unread-note badge, the upload progress bar and the avatar in step
 * with events posted elsewhere, and the note counter and popup field are the state these handlers
 * share.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.service.AdService;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.event.PublishedMomentEvent;
import com.garrivik.nine.biz.circle_friends.event.PublishingMomentEvent;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsMainView;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.splash.ui.LaunchAdActivity;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.util.NetWorkUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.ConfirmDialog;
import com.garrivik.nine.widget.FaceFragmentPop;
import com.garrivik.nine.widget.TopTabWidgt;
import com.garrivik.nine.widget.UnreadWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.simple.eventbus.Subscriber;

public class CircleFriendsMainFragment extends BaseFragment implements CircleFriendsMainView {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.people_head)
    AvatarWidget mViewAvatar;
    @BindView(R.id.pb_uploading)
    MaterialProgressBar pbUploading;
    @BindView(R.id.unreadWidget)
    UnreadWidget unreadWidget;
    @BindView(R.id.nearby)
    TopTabWidgt nearby;
    @BindView(R.id.friend)
    TopTabWidgt friend;

    /**
     * Tab fragments by position: index 0 backs the nearby tab and index 1 the friend tab; neither
     * tab listener selects index 2.
     */
    private List<Fragment> fragmentList;
    private ConfirmDialog confirmDialog;
    /**
     * The injector fills userStorage and mUserStorage from the same provider; userStorage drives
     * the tourist checks and the avatar, and mUserStorage is handed to the avatar popup.
     */
    @Inject
    UserStorage userStorage;
    @Inject
    AdDao adDao;
    @Inject
    UserStorage mUserStorage;
    /**
     * Set by showMenu or by the avatar click, reused by the avatar click, and dismissed by
     * changeHead if it is showing.
     */
    private FaceFragmentPop mFaceFragmentPop;
    /**
     * Count of "add_note_msg" events since the notes list was last opened; it is mirrored on
     * unreadWidget and reset to 0 when note_layout is clicked.
     */
    private int noteNum = 0;

    public static CircleFriendsMainFragment newInstance() {
        return new CircleFriendsMainFragment();
    }

    @Override
    public void Init_Inject() {
        // Init_Component reads adDao and userStorage, so these fields must be injected before it
        // runs.
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);

    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        bar.setVisibility(View.GONE);

    }

    @Override
    public void Init_Component() {
        showHeadState();
        // A null or empty stored ad list skips the launch ad; any stored entry opens
        // LaunchAdActivity on top of this screen.
        if (adDao.getAdStartEntityList() != null && adDao.getAdStartEntityList().size() > 0) {
            startActivity(new Intent(getActivity(), LaunchAdActivity.class));
        }
        // AdService is started from here only while a network is connected.
        if (NetWorkUtils.isNetworkConnected(getContext())) {
            Intent intent = new Intent(getContext(), AdService.class);
            getContext().startService(intent);
        }
        // Created once here so onPublishedMoment can reuse the same dialog for every failed
        // publish.
        confirmDialog = new ConfirmDialog(getContext());

        fragmentList = new ArrayList<>();
        fragmentList.add(CircleFriendsFragment_1.newInstance());
        fragmentList.add(CircleFriendsFragment_2.newInstance());
        fragmentList.add(newInstance());
        // Only this first show names R.id.fragment_container; the tab listeners below call the
        // one-argument overload.
        addOrReplaceFragment(fragmentList.get(0), R.id.fragment_container);
        // Marks nearby as selected to match fragment 0 being the one on screen; friend stays
        // unselected.
        nearby.setSelected(true);
        nearby.setOnSelectedListener(() -> {
            addOrReplaceFragment(fragmentList.get(0));
        });
        friend.setOnSelectedListener(() -> {
            addOrReplaceFragment(fragmentList.get(1));
        });
    }

    //显示登陆头像弹窗
    private void showMenu() {
        // Always builds a new popup and replaces any earlier one held in mFaceFragmentPop, unlike
        // the people_head click, which reuses an existing popup.
        mFaceFragmentPop = new FaceFragmentPop(mUserStorage, getContext(), -1, -1);
        mFaceFragmentPop.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mFaceFragmentPop.showAtLocation(mViewAvatar, Gravity.BOTTOM, 0, 0);

    }


    @OnClick({R.id.note_layout, R.id.people_head, R.id.note_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.people_head:
                // Reuses the popup when one exists, so repeated taps show the same instance.
                if (mFaceFragmentPop == null) {
                    mFaceFragmentPop = new FaceFragmentPop(mUserStorage, getContext(), -1, -1);
                }
                mFaceFragmentPop.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                mFaceFragmentPop.showAtLocation(mViewAvatar, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.note_publish:
                // Tourists are sent to phone login and return before the publish screen is opened.
                if (userStorage.isTourist()) {
                    startActivity(new Intent(getActivity(), LoginPhoneActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), PublishCircleFriendsActivity.class));
                break;
            case R.id.note_layout:
                if (userStorage.isTourist()) {
                    startActivity(new Intent(getActivity(), LoginPhoneActivity.class));
                    return;
                }
                // Opening the notes list clears both the badge and the counter, so later
                // "add_note_msg" events count up from 1 again.
                unreadWidget.setIndicator(0);
                noteNum=0;
                startActivity(new Intent(getContext(), NoteListActivity.class));
                break;
        }
    }


    @Subscriber(tag = "add_note_msg")
    public void showNote(String msg){
        // Each event adds one whatever msg holds; for example, three events since the last open
        // show 3 on the badge.
        noteNum++;
        unreadWidget.setIndicator(noteNum);
    }

    @Subscriber
    public void onPublishingMoment(PublishingMomentEvent event) {
        // The bar stays visible until onPublishedMoment hides it.
        pbUploading.setVisibility(View.VISIBLE);
    }

    @Subscriber
    public void onPublishedMoment(PublishedMomentEvent event) {
        pbUploading.setVisibility(View.GONE);
        // A failed publish shows a dialog titled "publish moment" with the message "publish
        // failed" and a "got it" button; a successful one only hides the bar.
        if (!event.isSuccuss()) confirmDialog.show("发布朋友圈", "发布朋友圈失败", "知道了");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding resets the static SHOW_TAG of both tab fragment classes to 0, and showing again
        // redraws the avatar so a changed user appears.
        if (hidden) {
            CircleFriendsFragment_1.SHOW_TAG = 0;
            CircleFriendsFragment_2.SHOW_TAG = 0;
        }else {
            showHeadState();
        }
    }

    private void showHeadState() {
        // Binds the current user to the avatar and makes a tap on it open a new popup through
        // showMenu.
        mViewAvatar.setAvatar(userStorage.getUser(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
    }

    @Subscriber(tag = "update")        //更新头像
    public void changeHead(String s) {
        // Closes an open popup before redrawing the avatar from userStorage.
        if (mFaceFragmentPop != null && mFaceFragmentPop.isShowing())
            mFaceFragmentPop.dismiss();
        showHeadState();
    }



    @Override
    public int Init_Layout() {
        return R.layout.fragment_circlefriend_main;
    }


}

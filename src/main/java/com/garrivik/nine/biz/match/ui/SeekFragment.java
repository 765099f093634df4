/*
 * A screen that shows a spinning search icon, the current user's avatar, how many people are
 * seeking right now, and the saved match rule. Init_Inject fills mPresenter and Init_Component
 * hands this fragment to it as its SeekView. The presenter then reports back through
 * displayOnlineTotal and displayCurrentUser. onResume builds a fresh rotation and resumes the
 * presenter, onPause pauses it and cancels the rotation, and onDestroy releases the presenter.
 */
package com.garrivik.nine.biz.match.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.match.di.MatchModule;
import com.garrivik.nine.biz.match.presenter.SeekPresenter;
import com.garrivik.nine.biz.match.view.SeekView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.widget.AvatarView;

import javax.inject.Inject;

/**
 * @Description: 找酒友页面
 */
public class SeekFragment extends BaseFragment implements SeekView {

    /**
     * The four view fields are filled from the layout by SeekFragment_ViewBinding and set back to
     * null by its unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.view_search)
    ImageView mViewSearch;//搜索动画图标

    @BindView(R.id.view_avatar)
    AvatarView mViewAvatar;//个人头像

    @BindView(R.id.tv_match_count)
    TextView mTvMatchCount;//正在找酒的人数

    @BindView(R.id.tv_match_rule)
    TextView mTvMatchRule;//我的找酒规则

    /**
     * Assigned by SeekFragment_MembersInjector during Init_Inject, so it is null until injection
     * has run.
     */
    @Inject
    SeekPresenter mPresenter;

    /**
     * 搜索动画
     */
    private RotateAnimation mRotate;

    @Override
    public int Init_Layout() {
        return R.layout.fragment_match_friend;
    }

    @Override
    public void Init_Inject() {
        // Builds the match subcomponent with a MatchModule that holds this fragment, then injects
        // mPresenter into it.
        getActivityComponent().getMatchComponent(new MatchModule(this)).inject(this);

    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.close);
        titleBar.setOnClickListener(v -> getActivity().onBackPressed());
        titleBar.setBackgroundColor(getContext().getResources().getColor(R.color.blackTheme));
    }

    @Override
    public void Init_Component() {
        // The view is handed over before create and loadCurrentUser, so the presenter already has
        // a target for its results.
        mPresenter.setView(this);
        mPresenter.create();
        mPresenter.loadCurrentUser();
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new RotateAnimation is built on every resume because onPause cancels the previous one.
        initAnimation();
        mPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
        // Stops the endless rotation while the screen is paused; mRotate is set because onResume
        // runs before any onPause.
        mRotate.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public Context context() {
        // Gives the application context rather than the activity, and null once the fragment is
        // detached.
        if(getActivity()!=null){
            return getActivity().getApplicationContext();
        }
        return null;
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    /**
     * 显示正在找人约酒的人数
     *
     * @param total
     */
    @Override
    public void displayOnlineTotal(String total) {
        // A null or empty total leaves the text shown before unchanged.
        if(TextUtils.isEmpty(total)){
            return;
        }
        // Only the number sits inside the font tag, so only it is colored; total "12" gives
        // "当前12人正在找人约酒" with 12 highlighted.
        String str = "当前<font color='#ebb627'>" + total + "</font>人正在找人约酒";
        mTvMatchCount.setText(Html.fromHtml(str));
    }

    /**
     * 显示当前用户头像
     *
     * @param userModel
     */
    @Override
    public void displayCurrentUser(UserModel userModel) {
        // Glide ties the request to this fragment's lifecycle, shows the placeholder until the
        // avatar loads and caches it on disk.
        Glide.with(this)
                .load(userModel.getUser_avatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.bj_img_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(mViewAvatar);
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // Reads the stored rule, falling back to the default when none is saved; with nothing
        // saved the text is "正在为您寻找同类酒 / 全部的酒友".
        Object matchRule = SPUtils.get("match_rule", "同类酒 / 全部");
        mTvMatchRule.setText("正在为您寻找" + String.valueOf(matchRule + "的酒友"));
    }

    /**
     * 初始化搜索动画
     */
    private void initAnimation() {
        // Spins from 0 to 360 degrees around the icon's own center, 0.5 of its width and height.
        mRotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator li = new LinearInterpolator();
        mRotate.setInterpolator(li);
        // One full turn takes 2000 ms; with the linear interpolator and infinite repeat it spins
        // at a constant speed until cancelled.
        mRotate.setDuration(2000);
        mRotate.setRepeatCount(Animation.INFINITE);
        mRotate.setFillAfter(true);
        mRotate.setStartOffset(0);
        mViewSearch.setAnimation(mRotate);
    }

}

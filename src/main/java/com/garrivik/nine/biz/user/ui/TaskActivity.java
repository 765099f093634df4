/*
 * Shows the user's task progress screen. There are five task rows plus an invite code entry, each
 * a FrameLayout that reuses one row layout with the children iv_task_icon, tv_task_name,
 * tv_task_reward and tv_task_state. Init_Component first loads the cached user from UserStorage,
 * then wires listeners once in initUI, then fills the rows in setUI. setUI compares counts from
 * the user's UserTaskModel against fixed thresholds and styles each row as finished or in
 * progress. Pull-to-refresh goes through the presenter, and setUser (from TaskView) swaps the
 * model and runs setUI again.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.model.UserTaskModel;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.TaskPresenter;
import com.garrivik.nine.biz.user.view.TaskView;
import com.garrivik.nine.util.FormatUtils;

import javax.inject.Inject;

public class TaskActivity extends BaseActivity implements TaskView {

    /**
     * This screen draws its own title bar from the layout; the one supplied by the base class is
     * hidden in Init_TitleBar.
     */
    @BindView(R.id.view_title)
    TitleBar mViewTitle;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.view_invite_task_easy)
    FrameLayout mViewInviteTaskEasy;
    @BindView(R.id.view_invite_task_hard)
    FrameLayout mViewInviteTaskHard;
    @BindView(R.id.view_login_task)
    FrameLayout mViewLoginTask;
    @BindView(R.id.view_prise_task)
    FrameLayout mViewPriseTask;
    @BindView(R.id.view_share_task)
    FrameLayout mViewShareTask;

    @Inject
    TaskPresenter mPresenter;
    @Inject
    UserStorage mUserStorage;

    /**
     * Set from storage in Init_Component and replaced by setUser. setUI always reads the current
     * value.
     */
    private UserModel mUserModel;
    @BindView(R.id.view_friend_task)
    FrameLayout mViewFriendTask;

    @BindView(R.id.view_invite_code)
    FrameLayout mViewInviteCode;

    @Override
    public void Init_Inject() {
        getActivityComponent()
                .getUserComponent(new UserModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // Hidden because the layout has its own title bar in mViewTitle.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // The model must be loaded before setUI reads it. If getUser returns null, setUI throws
        // when it calls getUser_task.
        mUserModel = mUserStorage.getUser();
        initUI();
        setUI();
    }

    /**
     * Runs only once. The listeners and the invite code row do not depend on task counts, so
     * setUser does not repeat this.
     */
    private void initUI() {
        mViewTitle.setOnLeftClickListener(v -> onBackPressed());
        // Only pull-to-refresh is used; load-more is switched off.
        mViewRefresh.setEnableLoadmore(false);
        mViewRefresh.setOnRefreshListener(refreshLayout -> mPresenter.handleRefreshUserInformation(refreshLayout));

        // The invite code row reuses the task row layout but hides the reward and state texts,
        // leaving only the icon and the name. Tapping it opens MyInvitationCodeActivity.
        mViewInviteCode.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.invitation));
        ((TextView)mViewInviteCode.findViewById(R.id.tv_task_name)).setText("我的邀请码");
        mViewInviteCode.findViewById(R.id.tv_task_reward).setVisibility(View.GONE);
        mViewInviteCode.findViewById(R.id.tv_task_state).setVisibility(View.GONE);
        mViewInviteCode.setOnClickListener(v -> startActivity(new Intent(TaskActivity.this, MyInvitationCodeActivity.class)));
    }

    /**
     * Each row gets its name and reward text, then its count, parsed by FormatUtils.getInt, is
     * compared with a threshold. At or above the threshold the row gets the "press" icon and
     * finished styling. Below it the row gets the "normal" icon, gray text and a "count/threshold"
     * label. The label shows the raw getter value, while the comparison uses the parsed int.
     */
    private void setUI() {
        UserTaskModel userTaskModel = mUserModel.getUser_task();
        ((TextView)mViewInviteTaskEasy.findViewById(R.id.tv_task_name)).setText("邀请2位好友");
        ((TextView)mViewInviteTaskEasy.findViewById(R.id.tv_task_reward)).setText("任务进度1");
        // Both invite rows read the same invite_num. For example, with 3 invites the easy row
        // (threshold 2) is finished, while the hard row shows "3/5" until the count reaches 5.
        if (FormatUtils.getInt(userTaskModel.getInvite_num()) >= 2){
            mViewInviteTaskEasy.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.task_add_two_press));
            setTaskFinish((TextView)mViewInviteTaskEasy.findViewById(R.id.tv_task_reward), (TextView)mViewInviteTaskEasy.findViewById(R.id.tv_task_state));
        }else {
            mViewInviteTaskEasy.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.task_add_two_normal));
            setTaskProgress((TextView)mViewInviteTaskEasy.findViewById(R.id.tv_task_reward), (TextView)mViewInviteTaskEasy.findViewById(R.id.tv_task_state));
            ((TextView)mViewInviteTaskEasy.findViewById(R.id.tv_task_state)).setText(userTaskModel.getInvite_num() + "/2");
        }

        ((TextView)mViewInviteTaskHard.findViewById(R.id.tv_task_name)).setText("邀请5位好友");
        ((TextView)mViewInviteTaskHard.findViewById(R.id.tv_task_reward)).setText("任务进度2");
        if (FormatUtils.getInt(userTaskModel.getInvite_num()) >= 5){
            mViewInviteTaskHard.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.task_add_five_press));
            setTaskFinish((TextView)mViewInviteTaskHard.findViewById(R.id.tv_task_reward), (TextView)mViewInviteTaskHard.findViewById(R.id.tv_task_state));
        }else {
            mViewInviteTaskHard.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.task_add_five_normal));
            setTaskProgress((TextView)mViewInviteTaskHard.findViewById(R.id.tv_task_reward), (TextView)mViewInviteTaskHard.findViewById(R.id.tv_task_state));
            ((TextView)mViewInviteTaskHard.findViewById(R.id.tv_task_state)).setText(userTaskModel.getInvite_num() + "/5");
        }

        ((TextView)mViewLoginTask.findViewById(R.id.tv_task_name)).setText("酒吧签到3次");
        ((TextView)mViewLoginTask.findViewById(R.id.tv_task_reward)).setText("任务进度3");
        // The sign-in row uses sign_num with a threshold of 3.
        if (FormatUtils.getInt(userTaskModel.getSign_num()) >= 3){
            mViewLoginTask.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.task_sign_press));
            setTaskFinish((TextView)mViewLoginTask.findViewById(R.id.tv_task_reward), (TextView)mViewLoginTask.findViewById(R.id.tv_task_state));
        }else {
            mViewLoginTask.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.task_sign_normal));
            setTaskProgress((TextView)mViewLoginTask.findViewById(R.id.tv_task_reward), (TextView)mViewLoginTask.findViewById(R.id.tv_task_state));
            ((TextView)mViewLoginTask.findViewById(R.id.tv_task_state)).setText(userTaskModel.getSign_num()+"/3");
        }

        ((TextView)mViewFriendTask.findViewById(R.id.tv_task_name)).setText("云喝酒3次");
        ((TextView)mViewFriendTask.findViewById(R.id.tv_task_reward)).setText("任务进度4");
        // mViewFriendTask is driven by meet_num with a threshold of 3.
        if (FormatUtils.getInt(userTaskModel.getMeet_num()) >= 3){
            mViewFriendTask.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.task_friend_press));
            setTaskFinish((TextView)mViewFriendTask.findViewById(R.id.tv_task_reward), (TextView)mViewFriendTask.findViewById(R.id.tv_task_state));
        }else {
            mViewFriendTask.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.task_friend_normal));
            setTaskProgress((TextView)mViewFriendTask.findViewById(R.id.tv_task_reward), (TextView)mViewFriendTask.findViewById(R.id.tv_task_state));
            ((TextView)mViewFriendTask.findViewById(R.id.tv_task_state)).setText(userTaskModel.getMeet_num() + "/3");
        }

        ((TextView)mViewPriseTask.findViewById(R.id.tv_task_name)).setText("今晚约酒5次");
        ((TextView)mViewPriseTask.findViewById(R.id.tv_task_reward)).setText("任务进度5");
        // mViewPriseTask is driven by like_num with a threshold of 5.
        if (FormatUtils.getInt(userTaskModel.getLike_num()) >= 5){
            mViewPriseTask.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_aboutwine_press2));
            setTaskFinish((TextView)mViewPriseTask.findViewById(R.id.tv_task_reward), (TextView)mViewPriseTask.findViewById(R.id.tv_task_state));
        }else {
            mViewPriseTask.findViewById(R.id.iv_task_icon).setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_aboutwine_normal2));
            setTaskProgress((TextView)mViewPriseTask.findViewById(R.id.tv_task_reward), (TextView)mViewPriseTask.findViewById(R.id.tv_task_state));
            ((TextView)mViewPriseTask.findViewById(R.id.tv_task_state)).setText(userTaskModel.getLike_num()+"/5");
        }
    }

    /**
     * Marks a row as done. The reward text turns the theme yellow, and the state reads "完成" in
     * white with a completion icon on its left, spaced by dp_3.
     */
    private void setTaskFinish(TextView progress, TextView state) {
        progress.setTextColor(getResources().getColor(R.color.yellowTheme));
        state.setText("完成");
        state.setTextColor(getResources().getColor(R.color.white));
        state.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.choose_compelte2), null, null, null);
        state.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_3));
    }

    /**
     * Only sets the colors. The caller writes the "count/threshold" text right after this.
     */
    private void setTaskProgress(TextView progress, TextView state) {
        progress.setTextColor(getResources().getColor(R.color.gray));
        state.setTextColor(getResources().getColor(R.color.gray));
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_task;
    }

    @Override
    public void setUser(UserModel userModel) {
        mUserModel = userModel;
        setUI();
    }
}

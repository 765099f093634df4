/*
 * Settings screen for message notifications. Init_Component reads the stored flags for receiving
 * notifications, message preview, sound and vibration, plus the do-not-disturb period, and shows
 * them on the toggles and label. Only after that does it attach listeners that pass each toggle
 * change to the injected presenter. Tapping the do-not-disturb row opens MsgDoNotDisturbActivity
 * for a result, and a RESULT_OK reply re-reads the stored period. The logout row asks for
 * confirmation first, then posts a logout event on the default EventBus.
 */
package com.garrivik.nine.biz.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.MessageSettingPresenter;
import com.garrivik.nine.biz.user.view.MessageSettingView;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.widget.ConfirmDialog;
import com.zcw.togglebutton.ToggleButton;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Digua(swipeback = true)
public class MessageSettingActivity extends BaseActivity implements MessageSettingView {

    @Inject
    MessageSettingPresenter mPresenter;
    @BindView(R.id.view_receive_notification)
    ToggleButton mViewReceiveNotification;
    @BindView(R.id.view_show_detail_in_notification)
    ToggleButton mViewShowDetailInNotification;
    @BindView(R.id.view_enable_sound)
    ToggleButton mViewSound;
    @BindView(R.id.view_enable_shake)
    ToggleButton mViewShake;
    @BindView(R.id.rl_message_do_not_disturb)
    RelativeLayout mRlMessageDoNotDisturb;
    @BindView(R.id.tv_message_do_not_disturb)
    TextView mTvMessageDoNotDisturb;
    @BindView(R.id.rl_logout)
    RelativeLayout mRlytLogout;

    @Override
    public void Init_Inject() {
        // Fills mPresenter through the user component built around this view; the toggle listeners
        // set in Init_Component call mPresenter, so it must be filled by then.
        getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(v -> onBackPressed());
        titleBar.setTitle("设置");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setBackgroundColor(getResources().getColor(R.color.blackTheme));
    }

    @Override
    public void Init_Component() {
        // Stored values are applied before any listener is attached, so these first setToggle
        // calls cannot reach the presenter.
        setSetting();
        setListener();
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_message_setting;
    }

    /**
     * 开启免打扰返回成功时刷新开启时段
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the do-not-disturb screen refreshes the label; leaving that
        // screen without a result keeps the old text.
        if (requestCode == EDIT_MSG_DO_NOT_DISTURB_SETTINGS
                && resultCode == Activity.RESULT_OK) {
            displayDoNotDisturb();
        }
    }

    @OnClick(R.id.rl_message_do_not_disturb)
    public void onMsgDoNotDisturbClick(View v) {
        startActivityForResult(new Intent(MessageSettingActivity.this,
                MsgDoNotDisturbActivity.class), EDIT_MSG_DO_NOT_DISTURB_SETTINGS);
    }

    /**
     * Request code 1, sent when opening the do-not-disturb screen and matched in onActivityResult.
     */
    public final int EDIT_MSG_DO_NOT_DISTURB_SETTINGS = 1;

    private void setListener() {
        // Only the receive-notification toggle gives the presenter a callback, which sets the
        // switch opposite to the new state and so puts it back where it was; the other three
        // toggles pass just the new state.
        mViewReceiveNotification.setOnToggleChanged(isOn -> mPresenter.handleUpdateNotification(isOn,
                o -> mViewReceiveNotification.setToggle(!isOn)));
        mViewShowDetailInNotification.setOnToggleChanged(isOn -> mPresenter.handleUpdateMessagePreview(isOn));
        mViewSound.setOnToggleChanged(isOn -> mPresenter.handleUpdateNotificationSound(isOn));
        mViewShake.setOnToggleChanged(isOn -> mPresenter.handleUpdateNotificationVibrate(isOn));
        mRlytLogout.setOnClickListener((v) -> showLogoutDialog());
    }

    private void showLogoutDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        // The confirm action only posts the string "logout" with tag "logout" on the default
        // EventBus; this screen does no logout work itself.
        dialog.show("确定退出么", "", "退出账号", "取消", view -> EventBus.getDefault().post("logout", "logout"));
    }

    private void setSetting() {
        // All four flags are read with true as the default, so a missing key shows that toggle as
        // on.
        boolean editNotification = (boolean) SPUtils.get("edit_notification", true);
        boolean showMsgPreview = (boolean) SPUtils.get("message_preview", true);
        boolean notificationSound = (boolean) SPUtils.get("notification_sound", true);
        boolean notificationVibrate = (boolean) SPUtils.get("notification_shake", true);

        mViewReceiveNotification.setToggle(editNotification, false);
        mViewShowDetailInNotification.setToggle(showMsgPreview, false);
        mViewSound.setToggle(notificationSound, false);
        mViewShake.setToggle(notificationVibrate, false);

        displayDoNotDisturb();
    }

    private void displayDoNotDisturb(){
        // The label is hidden unless the mode is enabled (default false), but its text is
        // refreshed either way, so it is current if the label is shown later.
        boolean isEnable = (boolean) SPUtils.get("is_enable_msg_do_not_disturb", false);
        mTvMessageDoNotDisturb.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        String startTime = (String) SPUtils.get("msg_do_not_disturb_start", "00:00");
        String endTime = (String) SPUtils.get("msg_do_not_disturb_end", "00:00");
        // Both times default to "00:00", and if either stored value is empty the old text stays;
        // for example, start "22:00" and end "07:00" show "22:00 - 07:00".
        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            mTvMessageDoNotDisturb.setText(startTime + " - " + endTime);
        }
    }
}

/*
 * Manages the do-not-disturb window for push messages: an on/off flag plus start and end times,
 * kept in SPUtils and mirrored to MixPushService and the status-bar notification config. Every
 * call sends the full triple to setPushNoDisturbConfig, taking the new value from its argument and
 * the other two from SPUtils, so the stored values are the state shared by the three methods. Only
 * a result code of 200 causes the new value to be stored, the status-bar config to be rebuilt and
 * updated, and the view to be refreshed and told setResultOK.
 */
package com.garrivik.nine.biz.user.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.garrivik.nine.App;
import com.garrivik.nine.base.standard.SimpleCallback;
import com.garrivik.nine.biz.user.view.MsgDoNotDisturbView;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

public class MsgDoNotDisturbPresenter {

    private MsgDoNotDisturbView mView;

    @Inject
    public MsgDoNotDisturbPresenter(MsgDoNotDisturbView mView) {
        this.mView = mView;
    }

    public void handleUpdateDoNotDisturbMode(boolean isOn, SimpleCallback failCallback) {
        // Start and end fall back to "00:00" when nothing is stored. For example, turning the mode
        // on with only a start of "23:00" saved sends true, "23:00", "00:00". The casts assume the
        // stored values are Strings.
        NIMClient.getService(MixPushService.class)
                .setPushNoDisturbConfig(isOn, (String) SPUtils.get("msg_do_not_disturb_start", "00:00"), (String) SPUtils.get("msg_do_not_disturb_end", "00:00"))
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if(code == 200) {
                            SPUtils.put("is_enable_msg_do_not_disturb", isOn);
                            StatusBarNotificationConfig config = App.getInstance().buildStatusBarNotificationConfig();
                            config.downTimeToggle = isOn;
                            NIMClient.updateStatusBarNotificationConfig(config);
                            mView.showMsgDoNotDisturbTime(isOn);
                            mView.setResultOK();
                        } else {
                            // Only this toggle notifies failCallback on failure; the start and end
                            // methods show the toast alone.
                            failCallback.callback(null);
                            ToastUtils.showToast(mView.getContext(), code == 416 ? "操作太频繁" : "设置失败，请重试");
                        }

                    }
                });
    }

    public void handleUpdateDoNotDisturbStart(String time) {
        // The flag defaults to false, so setting a start time before the mode was ever enabled
        // sends it with the mode off.
        NIMClient.getService(MixPushService.class)
                .setPushNoDisturbConfig((Boolean) SPUtils.get("is_enable_msg_do_not_disturb", false), time, (String) SPUtils.get("msg_do_not_disturb_end", "00:00"))
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if(code == 200) {
                            SPUtils.put("msg_do_not_disturb_start", time);
                            StatusBarNotificationConfig config = App.getInstance().buildStatusBarNotificationConfig();
                            config.downTimeBegin = time;
                            NIMClient.updateStatusBarNotificationConfig(config);
                            mView.setStarTime(time);
                            mView.setResultOK();
                        } else {
                            ToastUtils.showToast(mView.getContext(), code == 416 ? "操作太频繁" : "设置失败，请重试");
                        }
                    }
                });
    }

    public void handleUpdateDoNotDisturbEnd(String time) {
        // This mirrors the start-time update: the stored start time is reused and only the end
        // time comes from the argument.
        NIMClient.getService(MixPushService.class)
                .setPushNoDisturbConfig((Boolean) SPUtils.get("is_enable_msg_do_not_disturb", false), (String) SPUtils.get("msg_do_not_disturb_start", "00:00"),time)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if(code == 200) {
                            SPUtils.put("msg_do_not_disturb_end", time);
                            StatusBarNotificationConfig config = App.getInstance().buildStatusBarNotificationConfig();
                            config.downTimeEnd = time;
                            NIMClient.updateStatusBarNotificationConfig(config);
                            mView.setEndTime(time);
                            mView.setResultOK();
                        } else {
                            ToastUtils.showToast(mView.getContext(), code == 416 ? "操作太频繁" : "设置失败，请重试");
                        }
                    }
                });
    }

}

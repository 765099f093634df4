/*
 * Applies the user's message-notification choices: push on or off through MixPushService, and
 * message preview, sound and vibration through the status-bar notification config. Each choice is
 * stored in SPUtils under its own key. The three status-bar methods store the value first and then
 * push a config rebuilt by App. The push toggle stores its value only after the service reports
 * success.
 */
package com.garrivik.nine.biz.user.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.garrivik.nine.App;
import com.garrivik.nine.base.standard.SimpleCallback;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.view.MessageSettingView;
import com.garrivik.nine.data.net.service.LoginService;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

public class MessageSettingPresenter  {

    @Inject
    LoginService service;
    @Inject
    UserStorage mUserStorage;

    private MessageSettingView mView;

    @Inject
    public MessageSettingPresenter(MessageSettingView mView) {
        this.mView = mView;
    }

    public void handleUpdateNotification(boolean isOn, SimpleCallback failCallback) {

        NIMClient.getService(MixPushService.class)
                .enable(isOn)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        // Codes 200 and 2 are both treated as success. Only then is
                        // edit_notification saved and NIMClient's notification toggle set, so a
                        // failed call leaves the stored value unchanged.
                        if(code == 200 || code == 2) {
                            SPUtils.put("edit_notification", isOn);
                            NIMClient.toggleNotification(isOn);
                        } else {
                            // On failure the caller's callback is invoked with null. The toast
                            // shows "too frequent" text for code 416 and "setting failed, please
                            // retry" for any other code.
                            failCallback.callback(null);
                            ToastUtils.showToast(mView.getContext(), code == 416 ? "操作太频繁" : "设置失败，请重试");
                        }

                    }
                });
    }

    public void handleUpdateMessagePreview(boolean show) {
        SPUtils.put("message_preview", show);
        // A new config is built from App on each call and only hideContent is overridden. It is
        // set to the inverse of show, so show = true clears hideContent and previews are
        // displayed.
        StatusBarNotificationConfig config = App.getInstance().buildStatusBarNotificationConfig();
        config.hideContent = !show;
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    public void handleUpdateNotificationSound(boolean ring) {
        SPUtils.put("notification_sound", ring);
        StatusBarNotificationConfig config = App.getInstance().buildStatusBarNotificationConfig();
        // The same rebuild-and-override pattern is used here, with ring taken directly from the
        // argument.
        config.ring = ring;
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    public void handleUpdateNotificationVibrate(boolean vibrate) {
        SPUtils.put("notification_shake", vibrate);
        StatusBarNotificationConfig config = App.getInstance().buildStatusBarNotificationConfig();
        config.vibrate = vibrate;
        NIMClient.updateStatusBarNotificationConfig(config);
    }


}

// Stand-in for the NetEase IM SDK (not served; cloud unreachable): entry point to the in-process services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;

public class NIMClient {
    static StatusBarNotificationConfig notificationConfig;
    static boolean notificationOn = true;

    /** Start of the SDK: a stored account's login info signs it in, as the cloud's auto-login does; null for none. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        // Interfaces that Store does not implement give null here, unlike the SDK, which serves
        // each of its service interfaces.
        return (T) Store.SERVICES.get(clazz);
    }

    public static <T> RequestResult<T> syncRequest(InvocationFuture<T> future) {
        RequestResult<T> result = new RequestResult<>();
        result.code = future.exception != null ? ResponseCode.RES_EXCEPTION : future.code;
        result.data = future.result;
        result.exception = future.exception;
        return result;
    }

    /** The signed-in account (used by the call stand-in: a call is joined under it). */
    public static String getCurrentAccount() {
        return Store.currentAccount();
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}

/*
 * Static state for the call module: the IM account set at login, one user-info provider backed by
 * the IM user service, and an observer that turns incoming calls into the call screen. setAccount
 * must run before calls can arrive, because it is what registers that observer. Outgoing 1:1 and
 * room calls are started with exactly the arguments AVChatActivity and TeamAVChatActivity read.
 */
package com.melrario;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garrivik.nine.App;
import com.garrivik.nine.util.FormatUtils;
import com.melrario.activity.AVChatActivity;
import com.melrario.model.IUserInfoProvider;
import com.melrario.teamavchat.activity.TeamAVChatActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.Collections;
import java.util.List;

/**
 * Entry point of the video call module: the logged-in IM account, user profiles for the call
 * screens, and starting 1:1 and room calls.
 */
public class MelraRio {
    /**
     * Null until setAccount runs; getAccount returns it as given.
     */
    private static String sAccount;
    private static final IUserInfoProvider sUserInfoProvider = new NimUserInfoProvider();
    /**
     * 来电：打开同一个通话页，显示呼叫方（云信的用户资料），可接听或挂断。Extras: "user" and
     * "chat_id" (the call's channel id).
     */
    private static final Observer<AVChatData> sIncomingCallObserver = data ->
            sUserInfoProvider.getUserInfoAsync(data.getAccount(), info -> {
                // Runs inside the provider's callback, so the screen opens only once the profile
                // lookup answers, from the local copy or the server. When the lookup fails, info
                // is null and the user carries only the id.
                UserModel user = new UserModel();
                user.setUser_id(FormatUtils.getLong(data.getAccount()));
                if (info != null) {
                    user.setNick_name(info.getName());
                    user.setUser_avatar(info.getAvatar());
                }
                Intent intent = new Intent(App.getInstance(), AVChatActivity.class);
                intent.putExtra("user", user);
                intent.putExtra("chat_id", data.getChatId());
                // Started from the application context, not from an activity, so the call screen
                // needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
            });

    public static String getAccount() {
        return sAccount;
    }

    /**
     * Set on login (UserStorage) with the user's IM account id; from then on the account takes
     * incoming calls.
     */
    public static void setAccount(String account) {
        sAccount = account;
        // Incoming calls reach sIncomingCallObserver only after this registration, so no call is
        // offered before login.
        AVChatManager.getInstance().observeIncomingCall(sIncomingCallObserver, true);
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return sUserInfoProvider;
    }

    /**
     * Opens the 1:1 call screen calling user. Extras: "user" (the UserModel), "call_type"
     * (AVChatType value), "source" and "vip".
     */
    public static void outgoingCall(Context context, UserModel user, int callType, int source, boolean vipFlag) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("call_type", callType);
        intent.putExtra("source", source);
        intent.putExtra("vip", vipFlag);
        // An activity can start the screen in its own task; any other context, such as the
        // application or a service, needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the room screen for roomName. chatId is the room's channel id when known (null for a
     * room just created); match marks a random-match room, which is recreated if it is gone.
     */
    public static void outgoingTeamCall(Context context, String roomName, String chatId, boolean match) {
        TeamAVChatActivity.startActivity(context, roomName, chatId, match);
    }

    /**
     * Profiles from the IM user service: the local copy first, otherwise fetched. Callbacks get
     * null when the account is unknown.
     */
    private static class NimUserInfoProvider extends IUserInfoProvider {

        @Override
        public UserInfo getUserInfo(String account) {
            // Synchronous, so it only sees the local copy and returns null for an account that is
            // not cached yet.
            return localUserInfo(account);
        }

        @Override
        public void getUserInfoAsync(String account, Callback callback) {
            NimUserInfo local = localUserInfo(account);
            // A cached profile answers the callback at once, on the caller's thread, with no
            // server request.
            if (local != null) {
                callback.onResult(local);
                return;
            }
            // Fetches just this one account; the callback gets exactly one answer however the
            // request ends.
            NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                    .setCallback(new RequestCallback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> param) {
                            // A null or empty list, as for an unknown account, becomes null rather
                            // than an index error.
                            callback.onResult(param == null || param.isEmpty() ? null : param.get(0));
                        }

                        @Override
                        public void onFailed(int code) {
                            callback.onResult(null);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            callback.onResult(null);
                        }
                    });
        }

        @Override
        public String getUserDisplayName(String account) {
            UserInfo userInfo = localUserInfo(account);
            // Falls back to the raw account id when no profile is cached, so a name shows even
            // before any fetch.
            return userInfo != null ? userInfo.getName() : account;
        }

        private NimUserInfo localUserInfo(String account) {
            // Asks the user service for one account and takes the first entry; a missing or empty
            // list means no local profile.
            List<NimUserInfo> list = NIMClient.getService(UserService.class).getUserInfoList(Collections.singletonList(account));
            return list == null || list.isEmpty() ? null : list.get(0);
        }
    }
}

/*
 * Keeps the logged-in UserModel in preferences through SPUtils under SP_LOGIN_OBJECT. login signs
 * in to the NIM chat service and stores the user, and logout signs out and calls SPUtils.clear.
 * Being a tourist means no user object is stored.
 */
package com.garrivik.nine.basic_data;

import android.content.Context;

import com.melrario.MelraRio;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.SPUtils;

import javax.inject.Inject;

public class UserStorage {
    private Context mContext;

    @Inject
    public UserStorage(Context context) {
        mContext = context;
    }

    public UserModel getUser() {
        // SPUtils.getObject2 can return null, which isTourist relies on. Casting null is allowed,
        // so this returns null when no user is saved.
        return (UserModel) SPUtils.getObject2(mContext,
                LangYaConstant.SP_LOGIN_OBJECT);

    }

    public void setUser(UserModel userModel) {
        SPUtils.saveObject2(mContext, userModel, LangYaConstant.SP_LOGIN_OBJECT);
    }

    /**
     * Same write as setUser, but returns the flag from SPUtils.saveObject2.
     */
    public boolean setUserBoolean(UserModel userModel) {
        return SPUtils
                .saveObject2(mContext, userModel, LangYaConstant.SP_LOGIN_OBJECT);
    }

    /**
     * The NIM login call only starts the request, and its result goes to callback. The steps after
     * it run right away, so the user is stored whether or not the sign-in later succeeds.
     */
    public void login(UserModel userModel, RequestCallback callback) {
        NIMClient.getService(AuthService.class)
                .login(new LoginInfo(userModel.getChatObjectId(), userModel.getUser_password()))
                .setCallback(callback);
        MelraRio.setAccount(userModel.getChatObjectId());
        SPUtils.saveObject2(mContext, userModel, LangYaConstant.SP_LOGIN_OBJECT);
        SPUtils.put(Extra.USER_ID, userModel.getUser_id());
        // Runs last, after the user object and id have been written.
        ChatUtils.init(this);
    }

    public void logout() {
        NIMClient.getService(AuthService.class).logout();
        SPUtils.clear(mContext);
    }


    public boolean isTourist() {
        return SPUtils.getObject2(mContext, LangYaConstant.SP_LOGIN_OBJECT) == null;
    }

    /**
     * Returns true until saveShowTips has stored a value. The stored string itself is never
     * compared.
     */
    public boolean isShowTips() {
        return SPUtils.getObject2(mContext, LangYaConstant.SP_SHOW_TIPS) == null;
    }

    public void saveShowTips() {
        SPUtils.saveObject2(mContext, "ok", LangYaConstant.SP_SHOW_TIPS);
    }
    private void getDate() {
    }
}

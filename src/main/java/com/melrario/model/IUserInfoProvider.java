package com.melrario.model;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * 用户信息提供者
 */
public abstract class IUserInfoProvider {

    /**
     * @param account 用户帐号
     */
    public abstract UserInfo getUserInfo(String account);

    /**
     * 异步获取用户信息
     *
     * @param account 用户帐号
     * @param callback 拿到NimUserInfo后回调
     */
    public abstract void getUserInfoAsync(String account, Callback callback);

    /**
     * @param account 用户帐号
     * @return 用户显示的名字
     */
    public abstract String getUserDisplayName(String account);

    /**
     * Receives the result of getUserInfoAsync.
     */
    public interface Callback {
        void onResult(NimUserInfo userinfo);
    }
}

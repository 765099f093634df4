// Stand-in for the NetEase IM SDK (not served; cloud unreachable): profile of an account the store knows.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.ServerApi;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

/**
 * Name, avatar and gender are what the app's backend gave the account (ServerApi.updateUinfo); nothing the app calls
 * sets them. Without them the name is the account id, there is no avatar and the gender is unknown.
 */
public class NimUserInfo implements UserInfo {
    private final String account;

    public NimUserInfo(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        String[] info = ServerApi.uinfo(account);
        return info == null ? account : info[0];
    }

    @Override
    public String getAvatar() {
        String[] info = ServerApi.uinfo(account);
        return info == null || info[1].isEmpty() ? null : info[1];
    }

    public GenderEnum getGenderEnum() {
        String[] info = ServerApi.uinfo(account);
        String gender = info == null ? "" : info[2];
        return "1".equals(gender) ? GenderEnum.MALE : "2".equals(gender) ? GenderEnum.FEMALE : GenderEnum.UNKNOWN;
    }
}

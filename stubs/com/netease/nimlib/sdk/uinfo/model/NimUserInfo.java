// Stand-in for the NetEase IM SDK (not served; cloud unreachable): profile of an account the store knows.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

/** Nothing the app calls sets names or avatars, so the name is the account id and there is no avatar. */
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
        return account;
    }

    @Override
    public String getAvatar() {
        return null;
    }

    public GenderEnum getGenderEnum() {
        return GenderEnum.UNKNOWN;
    }
}

// Stand-in for the NetEase IM SDK (not served; cloud unreachable): basic user profile.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}

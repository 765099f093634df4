// Stand-in for the NetEase IM SDK (not served; cloud unreachable): a friend of the signed-in account.
package com.netease.nimlib.sdk.friend.model;

public class Friend {
    private final String account;

    public Friend(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}

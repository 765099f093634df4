// Stand-in for the NetEase IM SDK (not served; cloud unreachable): a member of a team.
package com.netease.nimlib.sdk.team.model;

public class TeamMember {
    private final String account;

    public TeamMember(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}

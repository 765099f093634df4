// Stand-in for the NetEase IM SDK (not served; cloud unreachable): online status of the signed-in account.
package com.netease.nimlib.sdk;

public enum StatusCode {
    /**
     * The SDK has more states, such as NET_BROKEN and SYNCING.
     */
    UNLOGIN, LOGINING, LOGINED, KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN, PWD_ERROR;

    /** True when the SDK will not sign in again on its own: kicked, banned or wrong token. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }
}

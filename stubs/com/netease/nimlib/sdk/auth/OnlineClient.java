// Stand-in for the NetEase IM SDK (not served; cloud unreachable): another device signed in with the same account (never reported in one process).
package com.netease.nimlib.sdk.auth;

/**
 * Has no members in this stub, while the SDK's class describes the other device, such as its
 * client type.
 */
public class OnlineClient {
}

// Stand-in for the NetEase IM SDK (not served; cloud unreachable): the SDK's start options (null takes the defaults).
package com.netease.nimlib.sdk;

/**
 * Empty here, and nothing reads it; the SDK's options carry settings such as the app key.
 */
public class SDKOptions {
}

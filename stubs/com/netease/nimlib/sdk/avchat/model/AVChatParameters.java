// Stand-in for the NetEase IM SDK (not served; cloud unreachable): call parameters by key (kept, not applied).
package com.netease.nimlib.sdk.avchat.model;

import java.util.HashMap;

public class AVChatParameters extends HashMap<String, Object> {
}

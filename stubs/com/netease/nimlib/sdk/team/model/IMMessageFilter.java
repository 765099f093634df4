// Stand-in for the NetEase IM SDK (not served; cloud unreachable): decides which incoming team notification messages are dropped.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}

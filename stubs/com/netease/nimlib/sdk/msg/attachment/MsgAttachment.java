// Stand-in for the NetEase IM SDK (not served; cloud unreachable): attachment of a message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
}

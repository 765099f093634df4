// Stand-in for the Weibo SDK 4.x (not served in this API; shares through the Weibo client): a share message.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
}

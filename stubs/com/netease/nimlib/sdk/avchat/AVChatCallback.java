// Stand-in for the NetEase IM SDK (not served; cloud unreachable): result callback of a call-room operation.
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}

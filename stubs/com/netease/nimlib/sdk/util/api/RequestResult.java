// Stand-in for the NetEase IM SDK (not served; cloud unreachable): result of NIMClient.syncRequest.
package com.netease.nimlib.sdk.util.api;

public class RequestResult<T> {
    public int code;
    public T data;
    public Throwable exception;
}

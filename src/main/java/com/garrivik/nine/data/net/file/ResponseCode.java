/*
 * String return codes from the server; ResponseFunc compares a response's code against SUCCESS to
 * decide whether the call failed.
 */
package com.garrivik.nine.data.net.file;

public abstract class ResponseCode {
    //会话超时
    public static final String SESSION_TIMEOUT = "599";
    // 成功
    public static final String SUCCESS = "200";

    //参数错误
    public static final String WRONG_PARAMETER = "501";

    // 账号锁定
    public static final String ACCOUNT_LOCKED = "530";

    // 设备锁定
    public static final String DEVICE_LOCKED = "531";
}

/*
 * Plain mutable holder; code defaults to 0 and message to null when a response leaves them unset,
 * so a missing code never reads as 200.
 */
package com.garrivik.nine.base.request;

import java.io.Serializable;

/**
 * 接口返回的公共外壳：code（200 成功）和 message，子类各自加 data
 */
public class BaseBeanResponse implements Serializable {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

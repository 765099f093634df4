/*
 * Generic envelope whose T is fixed per endpoint. code stays a string, so checks must compare
 * text, and data is null when absent.
 */
package com.garrivik.nine.data.net.file;

/**
 * 文件服务接口的返回外壳：code 为字符串（见 ResponseCode），data 为结果
 */
public class PlatoResponse<T> {

    private String code;

    private String message;

    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

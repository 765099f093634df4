/*
 * Unchecked exception that keeps the server's return code next to the message, so callers can
 * branch on codes such as those in ResponseCode.
 */
package com.garrivik.nine.data.net.file;

public class ApiException extends RuntimeException {

    //异常对应的返回码
    private String responseCode;

    public ApiException(String message, String responseCode){
        super(message);
        this.responseCode = responseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }
}

/*
 * Checked exception for UCloud failures that carries only a message.
 */
package com.garrivik.nine.data.net.file;

public class UCloudException extends Exception {
    public UCloudException(String detailMessage) {
        super(detailMessage);
    }
}

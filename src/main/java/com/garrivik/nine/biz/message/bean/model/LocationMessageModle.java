/*
 * Copies the address and coordinates out of a LocationAttachment at construction, giving a fixed
 * snapshot with getters and no setters. The attachment must not be null.
 */
package com.garrivik.nine.biz.message.bean.model;

import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;

/**
 * 位置消息
 */
public class LocationMessageModle extends MessageAttachment {

    private String address;
    private double latitude;
    private double longitude;

    public LocationMessageModle(LocationAttachment attachment) {
        this.address = attachment.getAddress();
        this.latitude = attachment.getLatitude();
        this.longitude = attachment.getLongitude();
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * A location has nothing to download.
     */
    @Override
    public boolean isLocal() {
        return true;
    }
}

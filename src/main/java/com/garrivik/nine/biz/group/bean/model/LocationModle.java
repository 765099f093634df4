/*
 * Read-only holder for a place. Only getters exist, so the four fields are filled by whatever
 * builds or deserializes the object.
 */
package com.garrivik.nine.biz.group.bean.model;

import java.io.Serializable;

/**
 * A place from the location list; passed between screens as the "location" extra.
 */
public class LocationModle implements Serializable {

    private String name;
    private String address;
    /**
     * Coordinates that were never set read as 0.0, not null.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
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
}

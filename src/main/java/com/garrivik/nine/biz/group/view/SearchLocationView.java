/*
 * Three callbacks, each taking a list of locations: set, add and show.
 */
package com.garrivik.nine.biz.group.view;

import com.garrivik.nine.biz.group.bean.model.LocationModle;

import java.util.List;

public interface SearchLocationView {
    void setLocations(List<LocationModle> locations);
    void addLocations(List<LocationModle> locations);
    void showLocations(List<LocationModle> locations);
}

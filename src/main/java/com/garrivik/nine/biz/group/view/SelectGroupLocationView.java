/*
 * Implemented by SelectGroupLocationActivity, where setLocation makes the first delivered location
 * the current selection.
 */
package com.garrivik.nine.biz.group.view;

import com.garrivik.nine.biz.group.bean.model.LocationModle;

import java.util.List;

public interface SelectGroupLocationView {
    void showProgress(boolean isShow);
    void showCreateGroupReminder();
    void setLocation(List<LocationModle> locations);
}

// Stand-in for the Baidu Map SDK UiSettings (not served; native GL map): there are no gestures to switch.
package com.baidu.mapapi.map;

public class UiSettings {

    UiSettings() {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }
}

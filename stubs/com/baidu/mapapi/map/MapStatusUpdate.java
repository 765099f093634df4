// Stand-in for the Baidu Map SDK MapStatusUpdate (not served; native GL map): a new centre and/or zoom; unset
// parts (null target, NaN zoom) keep the map's current value.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

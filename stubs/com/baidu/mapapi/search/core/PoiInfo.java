// Stand-in for the Baidu Map search SDK (not served; talks to Baidu's POI service): one place of a search result.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public LatLng location;
}

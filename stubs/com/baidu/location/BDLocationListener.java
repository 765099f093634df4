// Stand-in for the Baidu Location SDK BDLocationListener (not served; native; Baidu's location service).
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}

// Stand-in for the Baidu Map SDK OverlayOptions (not served; native GL map): what addOverlay turns into an Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay build();
}

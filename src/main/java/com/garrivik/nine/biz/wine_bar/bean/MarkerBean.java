/*
 * Pairs a map Marker and its view with the bar it stands for. All three are fixed at construction,
 * and only the bar can be read back.
 */
package com.garrivik.nine.biz.wine_bar.bean;

import android.view.View;

import com.baidu.mapapi.map.Marker;

/**
 * A bar shown on the map: its marker, the view drawn for it (may be null) and the bar itself.
 */
public class MarkerBean {

    private Marker marker;
    private View view;
    private WineBarDetailsBean bean;

    public MarkerBean(Marker marker, View view, WineBarDetailsBean bean) {
        this.marker = marker;
        this.view = view;
        this.bean = bean;
    }

    public WineBarDetailsBean getBean() {
        return bean;
    }
}

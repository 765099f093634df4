/*
 * Pairs a bar with the Activity it was tapped in. HotBarAdapter posts this object on EventBus, so
 * one subscriber receives both together.
 */
package com.garrivik.nine.biz.wine_bar.bean;

import android.app.Activity;

public class WineBarAndContext {

    private WineBarDetailsBean wineBarDetailsBean;
    private Activity context;

    public WineBarDetailsBean getWineBarDetailsBean() {
        return wineBarDetailsBean;
    }

    public void setWineBarDetailsBean(WineBarDetailsBean wineBarDetailsBean) {
        this.wineBarDetailsBean = wineBarDetailsBean;
    }

    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }
}

// Stand-in for the Baidu Location SDK LocationClientOption (not served; native; Baidu's location service): only the
// scan span changes what the stand-in client does; the other options have nothing to act on.
package com.baidu.location;

public class LocationClientOption {

    int scanSpan;

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    /** Below 1000 ms a single fix is delivered per start; from 1000 ms on, one every span while started. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setTimeOut(int timeOut) {
    }

    public void disableCache(boolean disable) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}

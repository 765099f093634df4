/*
 * Declares a location helper contract with start, stop, a retry limit and a listener that receives
 * only coordinates and city.
 */
package com.garrivik.nine.basic_data;

/**
 * 百度地图定位Helper接口
 */
public interface ILocationHelper {

    /**
     * 启动定位，重复定位直到到达最多次数为止。
     */
    void start();

    /**
     * 关闭定位，取消定位请求服务。
     */
    void stop();

    /**
     * 设定最多获取location的次数
     *
     * @param maxRetry 最多获取location的次数
     */
    void setMaxRetry(int maxRetry);

    /**
     * 设定获取到Location时的监听器，只返回纬度、经度与所在城市。
     *
     * @param listener LocationListener实现类的实例
     */
    void setLocationListener(LocationListener listener);

    interface LocationListener {

        /**
         * Called once for each accepted fix. LocationHelper passes BDLocation latitude as lat,
         * longitude as lot, and the city the SDK reports.
         */
        void onGetLocation(final double lat, final double lot, String city);
    }

}

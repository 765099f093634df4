/*
 * Holds string constants naming coordinate types, plus a shared, non-final float array named
 * EARTH_WEIGHT.
 */
package com.garrivik.nine.biz.baidu_location.service;

public class Utils {
	/**
	* 百度地图SDK使用bd09，相关产品使用bd09ll 。如果使用了错误，最直接的表现就是位置偏移
	*/
    public static final String CoorType_GCJ02 = "gcj02";
    public static final String CoorType_BD09LL = "bd09ll";
    public static final String CoorType_BD09MC = "bd09";
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
}

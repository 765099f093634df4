package com.garrivik.nine.base.standard;

/**
 * Marker read by BaseActivity; swipeback enables the swipe-back gesture.
 */
public @interface Digua {

    boolean swipeback() default false;      //是否启用滑动返回

}

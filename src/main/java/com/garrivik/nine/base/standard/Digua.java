/*
 * Runtime-visible marker whose swipeback flag BaseActivity reads to turn on swipe-back.
 */
package com.garrivik.nine.base.standard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Digua {

    boolean swipeback() default false;      //是否启用滑动返回

}

/*
 * Marker interface that TestActivity implements; it declares no methods.
 */
package com.garrivik.nine.biz.game;

public interface TestView {
}

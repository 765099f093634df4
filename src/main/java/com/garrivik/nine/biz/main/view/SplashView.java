/*
 * Empty view interface for the splash screen; it declares no methods, so nothing is required of an
 * implementer.
 */
package com.garrivik.nine.biz.main.view;

public interface SplashView {
}

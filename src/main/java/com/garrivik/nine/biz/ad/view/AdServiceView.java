/*
 * Empty view interface for the ad feature that declares no methods.
 */
package com.garrivik.nine.biz.ad.view;

public interface AdServiceView {

}

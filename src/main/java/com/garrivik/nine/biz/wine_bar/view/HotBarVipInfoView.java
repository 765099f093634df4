/*
 * Declares no methods, so implementing it adds no required behavior.
 */
package com.garrivik.nine.biz.wine_bar.view;


public interface HotBarVipInfoView {

}

/*
 * Empty interface for the shop screen's view; it declares no methods.
 */
package com.garrivik.nine.biz.shop.view;

public interface ShopView {
}

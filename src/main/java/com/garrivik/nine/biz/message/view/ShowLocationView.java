/*
 * Empty contract with no methods, so any class can implement it.
 */
package com.garrivik.nine.biz.message.view;

public interface ShowLocationView {
}

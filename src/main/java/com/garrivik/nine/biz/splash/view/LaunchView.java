/*
 * Empty interface with no members, so implementing it adds no obligations.
 */
package com.garrivik.nine.biz.splash.view;

public interface LaunchView {
}

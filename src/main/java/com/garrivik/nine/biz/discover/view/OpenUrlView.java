/*
 * Empty view interface that declares no callbacks.
 */
package com.garrivik.nine.biz.discover.view;

public interface OpenUrlView {
}

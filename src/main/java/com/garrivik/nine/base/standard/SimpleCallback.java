/*
 * Single-method callback that hands back one untyped Object result.
 */
package com.garrivik.nine.base.standard;

public interface SimpleCallback {
	public void callback(Object object);
}

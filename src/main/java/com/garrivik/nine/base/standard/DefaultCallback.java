/*
 * Two-outcome callback: onSuccess or onFail, each given an untyped result object.
 */
package com.garrivik.nine.base.standard;

public interface DefaultCallback {
	public void onSuccess(Object object);
	public void onFail(Object object);
}

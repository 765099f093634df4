/*
 * Abstract callback with required item, error and completion handlers, plus an optional start hook
 * that does nothing by default.
 */
package com.garrivik.nine.data.repository;

public abstract class LangyaSubscriber<T> {

    public void onStart() {

    }

    public abstract void onNext(T t);

    public abstract void onError(Throwable e);

    public abstract void onCompleted();
}

/*
 * Every callback is empty, so an instance passed as-is silently drops completion, errors and
 * results alike.
 */
package com.garrivik.nine.base.request;

/**
 * BaseNetListener 的空实现，调用方只重写关心的回调（也可以直接 new 出来，忽略结果）
 */
public class BaseNetListenerImp<T> implements BaseNetListener<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}

/*
 * Gives every LangyaSubscriber callback an empty body, so a caller overrides only the callbacks it
 * needs, or none at all.
 */
package com.garrivik.nine.data.repository;

/**
 * LangyaSubscriber 的空实现，调用方只重写关心的回调（也可以直接 new 出来，忽略结果）
 */
public class LangyaSubscriberImp<T> extends LangyaSubscriber<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}

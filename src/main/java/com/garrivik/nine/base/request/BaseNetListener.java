package com.garrivik.nine.base.request;

/**
 * Receives the result, error or completion from BaseRequest.go on the main thread.
 */
public interface BaseNetListener<T> {

    void onCompleted();

    void onError(Throwable e);

    void onNext(T t);
}

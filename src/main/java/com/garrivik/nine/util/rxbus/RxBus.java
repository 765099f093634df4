/*
 * Event bus that pushes posted objects of any type through one shared subject. toObserverable
 * gives subscribers only the events of a given class, and only those posted after they subscribe.
 * The serialized wrapper lets several threads post at once.
 */
package com.garrivik.nine.util.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private static volatile RxBus defaultInstance;
    private final Subject bus;

    public RxBus() {
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    /**
     * Lazily creates one process-wide bus with double-checked locking; the lock is taken only
     * while the volatile field is still null.
     */
    public static RxBus getDefault() {
        RxBus rxBus = defaultInstance;
        if (rxBus == null) {
            synchronized (RxBus.class) {
                rxBus = defaultInstance;
                if (defaultInstance == null) {
                    rxBus = new RxBus();
                    defaultInstance = rxBus;
                }
            }
        }
        return rxBus;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Observable<T> toObserverable(Class<T> tClass) {
        return bus.ofType(tClass);
    }
}

/*
 * Lets subclasses run an Observable off the main thread and relay every event to a
 * LangyaSubscriber on the main thread.
 */
package com.garrivik.nine.data.repository;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 仓库基类：在 io 线程执行 observable，结果切回主线程交给 LangyaSubscriber
 */
public class BaseRepository {

    @SuppressWarnings("unchecked")
    protected void subscribe(Observable<?> observable, final LangyaSubscriber subscriber) {
        // The Subscription is not returned, so callers cannot unsubscribe, and the wrapper keeps
        // subscriber referenced until the stream ends.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    // onStart runs on whichever thread calls subscribe, because observeOn does not
                    // move it; calling subscribe from a background thread runs it there.
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onNext(Object o) {
                        subscriber.onNext(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();
                    }
                });
    }
}

package com.sw.ugames.net.listener;

import rx.Observable;
import rx.Subscriber;

/**
 * Hears one request: onNext(Observable) subscribes to the call, then each answer comes to
 * onNext(T), a failure to onError, and the end of either to onFinish.
 */
public abstract class HttpOnNextListener<T> {

    public abstract void onNext(T t);

    public void onNext(Observable<T> observable) {
        observable.subscribe(new Subscriber<T>() {
            @Override
            public void onNext(T t) {
                HttpOnNextListener.this.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                HttpOnNextListener.this.onError(e);
                onFinish();
            }

            @Override
            public void onCompleted() {
                onFinish();
            }
        });
    }

    public void onError(Throwable e) {
        android.util.Log.e("http", String.valueOf(e));
    }

    public void onFinish() {
    }
}

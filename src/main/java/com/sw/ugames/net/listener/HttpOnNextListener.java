/*
 * The base callback for one request. It subscribes to the given Observable itself and routes its
 * events to hooks that can be overridden. onFinish runs once after either completion or error;
 * onError logs by default and shows a toast when there is a message.
 */
package com.sw.ugames.net.listener;

import android.text.TextUtils;

import app.util.ToastUtil;

import rx.Observable;
import rx.Subscriber;

/**
 * Hears one request: onNext(Observable) subscribes to the call, then each answer comes to
 * onNext(T), a failure to onError, and the end of either to onFinish.
 */
public abstract class HttpOnNextListener<T> {

    public abstract void onNext(T t);

    /**
     * No threads are chosen here; the Observable passed in decides where the callbacks run.
     */
    public void onNext(Observable<T> observable) {
        observable.subscribe(new Subscriber<T>() {
            @Override
            public void onNext(T t) {
                HttpOnNextListener.this.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                HttpOnNextListener.this.onError(e);
                // onFinish follows onError here and onCompleted below, so every ending reaches it
                // exactly once.
                onFinish();
            }

            @Override
            public void onCompleted() {
                onFinish();
            }
        });
    }

    /** By default the failure is told to the user: the server's message, or that of the error. */
    public void onError(Throwable e) {
        android.util.Log.e("http", String.valueOf(e));
        // An empty or null message is only logged, with no toast.
        if (e != null && !TextUtils.isEmpty(e.getMessage())) ToastUtil.show(e.getMessage());
    }

    public void onFinish() {
    }
}

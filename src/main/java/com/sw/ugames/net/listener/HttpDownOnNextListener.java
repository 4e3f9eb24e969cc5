/*
 * The base callback for one download's events. The four abstract methods must be implemented;
 * error, pause and stop do nothing unless overridden.
 */
package com.sw.ugames.net.listener;

/**
 * Hears one download: onStart, updateProgress (bytes read of all), then onNext with the finished
 * item and onComplete, or onError; onPause and onStop when the user halts it.
 */
public abstract class HttpDownOnNextListener<T> {
    public abstract void onNext(T t);

    public abstract void onStart();

    public abstract void onComplete();

    /**
     * readLength and countLength are totals for the whole file, not for the current response.
     */
    public abstract void updateProgress(long readLength, long countLength);

    public void onError(Throwable e) {
    }

    public void onPause() {
    }

    public void onStop() {
    }
}

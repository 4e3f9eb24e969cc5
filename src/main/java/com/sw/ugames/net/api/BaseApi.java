/*
 * Subclasses supply getObservable, which turns the request into an rx Observable for a given
 * Retrofit, and doAction. call unwraps a BaseResultEntity to its data. showProgress starts true,
 * so a request shows progress unless setShowProgress(false) is called.
 */
package com.sw.ugames.net.api;

import com.sw.ugames.net.bean.BaseResponse;
import com.sw.ugames.net.listener.HttpOnNextListener;

import java.lang.ref.SoftReference;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * One request: where it goes (base URL), what it sends (getObservable) and who hears the answer
 * (the listener, held softly).
 */
public abstract class BaseApi<T> {
    /**
     * A SoftReference lets the garbage collector clear the listener under memory pressure, so
     * getListener().get() can return null, and the caller must keep its own strong reference.
     */
    private final SoftReference<HttpOnNextListener<BaseResponse<T>>> listener;
    private String baseUrl;
    private boolean showProgress = true;
    private boolean background;

    public BaseApi(HttpOnNextListener<BaseResponse<T>> listener) {
        this.listener = new SoftReference<>(listener);
    }

    public abstract Observable<BaseResponse<T>> getObservable(Retrofit retrofit);

    public abstract void doAction();

    public T call(BaseResultEntity<T> httpResult) {
        return httpResult.getData();
    }

    public SoftReference<HttpOnNextListener<BaseResponse<T>>> getListener() {
        return listener;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isBackground() {
        return background;
    }
}

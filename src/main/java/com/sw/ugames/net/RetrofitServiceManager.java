/*
 * Holds one lazily created Retrofit.Builder wired to the shared OkHttpClient, RxJava call
 * adapters, and scalar then Gson converters. doHttpDeal and the create methods build a new
 * Retrofit from that builder on each call. baseUrl changes the shared builder, so create(service)
 * without a URL uses whichever base URL was set last and fails in build if none was ever set.
 * doHttpDeal does not subscribe; it hands the prepared Observable to the API's listener.
 */
package com.sw.ugames.net;

import com.sw.ugames.net.api.BaseApi;
import com.sw.ugames.net.bean.BaseResponse;
import com.sw.ugames.net.exception.RetryWhenNetworkException;
import com.sw.ugames.net.listener.HttpOnNextListener;

import java.lang.ref.SoftReference;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrofitServiceManager {

    private final Retrofit.Builder retrofitBuilder;

    private RetrofitServiceManager() {
        // Retrofit tries converters in the order added, so String and primitive bodies go to the
        // scalars converter and everything else to Gson.
        retrofitBuilder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientManager.getOkHttpClient());
    }

    /**
     * The holder class is initialised on first access to INSTANCE, which the JVM does once and
     * thread-safely.
     */
    public static class SingletonHolder {
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();

        private SingletonHolder() {
        }
    }

    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Sets the base URL on the shared builder, then subscribes on Schedulers.io() and observes on Schedulers.io()
     * or AndroidSchedulers.mainThread() depending on isBackground.
     */
    public <T> void doHttpDeal(final BaseApi<T> basePar) {
        // retryWhen with RetryWhenNetworkException lets failed requests be resubscribed before the
        // error reaches the listener.
        Observable<BaseResponse<T>> observable = basePar.getObservable(retrofitBuilder.baseUrl(basePar.getBaseUrl()).build())
                .retryWhen(new RetryWhenNetworkException())
                .subscribeOn(Schedulers.io())
                .observeOn(basePar.isBackground() ? Schedulers.io() : AndroidSchedulers.mainThread());

        // The listener is held softly; if it is null or already collected, the cold observable is
        // dropped unsubscribed and no request is sent.
        SoftReference<HttpOnNextListener<BaseResponse<T>>> httpListener = basePar.getListener();
        if (httpListener != null && httpListener.get() != null) {
            httpListener.get().onNext(observable);
        }
    }

    public <T> T create(final Class<T> service) {
        return retrofitBuilder.build().create(service);
    }

    public <T> T create(final Class<T> service, String baseUrl) {
        return retrofitBuilder.baseUrl(baseUrl).build().create(service);
    }
}

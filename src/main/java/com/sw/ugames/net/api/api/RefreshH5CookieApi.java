/*
 * Asks the server, through createCookie, to create a fresh H5 cookie. It runs without a progress
 * indicator.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class RefreshH5CookieApi extends BaseRequestApi {
    public RefreshH5CookieApi(HttpOnNextListener listener) {
        super(listener);
        setShowProgress(false);
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getService(retrofit).createCookie(data(), sign());
    }

}

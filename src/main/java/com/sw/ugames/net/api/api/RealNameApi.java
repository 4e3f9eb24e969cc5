/*
 * Submits real-name verification. The name and identity number are copied into the request at send
 * time and posted through realName.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Both values are kept until getObservable runs.
 */
public class RealNameApi extends BaseRequestApi {
    private String name;
    private String identity;

    public RealNameApi(HttpOnNextListener listener, String name, String identity) {
        super(listener);
        this.name = name;
        this.identity = identity;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setName(name);
        request.setIdentity(identity);
        return getService(retrofit).realName(data(), sign());
    }
}

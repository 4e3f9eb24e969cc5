/*
 * Copies imei, oaid and eventType onto the shared request only when getObservable runs, so the
 * public fields as they stand at that moment are what gets sent. The assignments come before
 * data() and sign() are evaluated, so both run with request already carrying the values.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Reports an ad event of this device (eventType 0 activation, 1 next-day return).
 */
public class ByteDanceAdApi extends BaseRequestApi {
    public String imei;
    public String oaid;
    public int eventType;

    public ByteDanceAdApi(HttpOnNextListener listener, String imei, String oaid, int eventType) {
        super(listener);
        this.imei = imei;
        this.oaid = oaid;
        this.eventType = eventType;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.imei = imei;
        request.oaid = oaid;
        request.eventType = eventType;
        return getService(retrofit).byteDanceAd(data(), sign());
    }
}

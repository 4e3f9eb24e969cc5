/*
 * Keeps the mobile number and code type given to the constructor. It writes them onto request
 * through its setters when getObservable runs, just before data() and sign() are evaluated for the
 * sendSmsCode call.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Asks for an SMS code to the phone; type tells what the code is for.
 */
public class SendCodeApi extends BaseRequestApi {
    public String mobile;
    public String type;

    public SendCodeApi(HttpOnNextListener listener, String mobile, String type) {
        super(listener);
        this.mobile = mobile;
        this.type = type;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setMobile(mobile);
        request.setType(type);
        return getService(retrofit).sendSmsCode(data(), sign());
    }
}

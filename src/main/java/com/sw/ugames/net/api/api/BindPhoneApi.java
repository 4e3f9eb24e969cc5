/*
 * Sends a mobile number and SMS code to bindPhone, copying both onto the shared request just
 * before data and sign are computed.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class BindPhoneApi extends BaseRequestApi {
    public String mobile;
    public String smsCode;

    public BindPhoneApi(HttpOnNextListener listener, String mobile, String smsCode) {
        super(listener);
        this.mobile = mobile;
        this.smsCode = smsCode;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setMobile(mobile);
        request.setSmsCode(smsCode);
        return getService(retrofit).bindPhone(data(), sign());
    }
}

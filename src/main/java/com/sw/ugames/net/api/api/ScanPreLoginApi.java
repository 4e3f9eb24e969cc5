/*
 * Holds the user id and ticket and copies them onto request only inside getObservable, boxing
 * userId through setUserId. This happens before data() and sign() are evaluated for the signed
 * scanCodePreLogin call.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Checks a scanned login code before the user confirms the login.
 */
public class ScanPreLoginApi extends BaseRequestApi {
    public int userId;
    public String ticket;

    public ScanPreLoginApi(HttpOnNextListener listener, int userId, String ticket) {
        super(listener);
        this.userId = userId;
        this.ticket = ticket;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setUserId(userId);
        request.ticket = ticket;
        return getService(retrofit).scanCodePreLogin(data(), sign());
    }
}

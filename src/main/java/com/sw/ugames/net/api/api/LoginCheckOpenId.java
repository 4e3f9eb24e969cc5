/*
 * Looks up an external open id on a separate base URL. It signs the id, version, site id and
 * timestamp, then passes each as its own argument to memberOutSiteQuery instead of the shared
 * payload.
 */
package com.sw.ugames.net.api.api;

import android.util.Log;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import app.util.SignUtils;
import app.util.TimeUtils;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginCheckOpenId extends BaseRequestApi {
    /**
     * Sent both inside the signed text and as the version argument, so the two always agree.
     */
    public final String SIGN_VERSION = "1.0";
    public static final String SIGN_SEPARATOR = "|";
    public static final String SITE_ID = "APP_swjoy";

    public String outMemberId;

    public LoginCheckOpenId(HttpOnNextListener listener, String openId) {
        super(listener);
        setBaseUrl("https://interface.gameportal.example/");
        outMemberId = openId;
    }


    /**
     * Signs outMemberId|1.0|APP_swjoy|timeStamp|key and upper-cases the digest. Unlike
     * LoginBySDKApi, the text is not URL-encoded first.
     */
    private String buildSignStringSorted(String timeStamp) {
        StringBuilder src = new StringBuilder();
        src.append(outMemberId).append(SIGN_SEPARATOR)
                .append(SIGN_VERSION).append(SIGN_SEPARATOR)
                .append(SITE_ID).append(SIGN_SEPARATOR)
                .append(timeStamp).append(SIGN_SEPARATOR)
                .append(BaseRequestApi.MD5_KEY);
        String dst = SignUtils.digest(src.toString()).toUpperCase();
        Log.e("dst--->>", dst);
        return dst;
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A single timestamp feeds both the signature and the query.
        String timeStamp = TimeUtils.getTimestamp();
        String sign = buildSignStringSorted(timeStamp);

        return getService(retrofit).memberOutSiteQuery(outMemberId, SITE_ID, timeStamp, sign, SIGN_VERSION);
    }
}

/*
 * Fetches the splash-screen ad without a progress indicator.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class GetSplashAdApi extends BaseRequestApi {
    public GetSplashAdApi(HttpOnNextListener listener) {
        super(listener);
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Asks for both ad positions in one call as a comma-separated list.
        request.setPosition("3,2");      // 闪屏广告位置
        return getService(retrofit).getSplashAd(data(), sign());
    }
}

/*
 * Fetches the switch states with no extra parameters and with the progress indicator off.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取开关状态
 */

public class GetTipsStateApi extends BaseRequestApi {

    public GetTipsStateApi(HttpOnNextListener listener) {
        super(listener);
        setShowProgress(false);
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getService(retrofit).getTipsState(data(), sign());
    }
}

/*
 * Calls the update endpoint with the channel code from AppConfig set on the request. The caller
 * chooses whether a progress indicator is shown.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import app.common.AppConfig;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 检查更新
 */

public class CheckUpdateApi extends BaseRequestApi {
    public CheckUpdateApi(HttpOnNextListener listener, boolean showProgress) {
        super(listener);
        setShowProgress(showProgress);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setChannelId(AppConfig.getChannelCode());
        return getService(retrofit).update(data(), sign());
    }
}

/*
 * Fetches the recommended H5 entries with only the base payload and no progress indicator.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class RecommendH5Api extends BaseRequestApi {
    public RecommendH5Api(HttpOnNextListener listener) {
        super(listener);
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getService(retrofit).recommendH5(data(), sign());
    }
}

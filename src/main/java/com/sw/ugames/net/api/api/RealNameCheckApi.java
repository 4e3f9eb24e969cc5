package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Checks real-name verification status. The caller chooses whether the progress indicator is
 * shown.
 */
public class RealNameCheckApi extends BaseRequestApi {

    public RealNameCheckApi(HttpOnNextListener listener,boolean showPro) {
        super(listener);
        setShowProgress(showPro);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getService(retrofit).realNameAuthCheck(data(), sign());
    }
}

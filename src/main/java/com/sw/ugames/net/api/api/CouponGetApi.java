/*
 * Calls couponGet with the shared request as it stands, adding no fields of its own. The caller
 * chooses whether a progress indicator is shown.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class CouponGetApi extends BaseRequestApi {

    public CouponGetApi(HttpOnNextListener listener, boolean isShowProgress) {
        super(listener);
        setShowProgress(isShowProgress);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getService(retrofit).couponGet(data(), sign());
    }
}

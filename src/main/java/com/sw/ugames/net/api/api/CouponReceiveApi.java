/*
 * Claims one coupon. The id given to the constructor is set on the shared request when the call is
 * built, then sent through couponReceive with data and sign.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class CouponReceiveApi extends BaseRequestApi {
    private Integer couponId;
    public CouponReceiveApi(HttpOnNextListener listener,boolean isShowProgress,Integer id) {
        super(listener);
        couponId = id;
        setShowProgress(isShowProgress);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setCouponId(couponId);
        return getService(retrofit).couponReceive(data(),sign());
    }
}

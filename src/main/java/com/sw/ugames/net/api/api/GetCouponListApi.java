/*
 * Paged coupon list filtered by the state given at construction, with mobileType fixed to 4. clone
 * keeps the state and shares the request.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class GetCouponListApi extends BaseListRequestApi {
    public GetCouponListApi(HttpOnNextListener listener,int state) {
        super(listener);
        this.state = state;
    }

    public int state;

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setState(state);
        request.setMobileType(4);
        return getService(retrofit).getCouponList(data(), sign());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetCouponListApi(this);
    }

    /**
     * Copies state along with the shared request, so each page asks for the same coupon state.
     */
    public GetCouponListApi(GetCouponListApi api){
        super(api);
        this.state = api.state;
    }
}

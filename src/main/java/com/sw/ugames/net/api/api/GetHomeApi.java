/*
 * Loads one of two home pages and picks the service call by interfaceType. It runs without a
 * progress indicator, and clone keeps the chosen type.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * H5首页和APP首页接口
 */

public class GetHomeApi extends BaseListRequestApi {

    public static final int HOME_INDEX_H5 = 0;
    public static final int HOME_INDEX_APP = 1;

    /**
     * 0: 获取H5首页的接口
     * 1: 获取APP首页的接口
     */
    private int interfaceType;

    public GetHomeApi(int interfaceType, HttpOnNextListener listener) {
        super(listener);
        this.interfaceType = interfaceType;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Only the exact value HOME_INDEX_APP reaches getAppHome. HOME_INDEX_H5 and any other
        // number, such as 5, fall to getWebHome.
        if (interfaceType == HOME_INDEX_APP) {
            return getService(retrofit).getAppHome(data(), sign());
        } else {
            return getService(retrofit).getWebHome(data(), sign());
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetHomeApi(this);
    }

    /**
     * Copy constructor behind clone. It keeps interfaceType so the copy hits the same endpoint.
     */
    public GetHomeApi(GetHomeApi curApi) {
        super(curApi);
        this.interfaceType = curApi.interfaceType;
    }
}

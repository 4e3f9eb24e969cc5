/*
 * Paged banner request filtered by ad type, ad position and web game type id. getObservable puts
 * these on the shared request with picType "0" before calling getBannerList. The copy constructor
 * carries the filters over, so load-more copies send the same filters.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取广告列表
 */

public class GetBannerListApi extends BaseListRequestApi {

    /**
     * These are comma-separated lists passed to the request as they are; callers choose one or
     * pass their own value.
     */
    public final static String APP_AD_TYPE = "0,1,3";
    public final static String H5_AD_TYPE = "2,3";
    public final static String AD_POSITION_APP_RANK = "23";
    public final static String AD_POSITION_H5_SORT = "24";

    public String adType;
    public String adPosition;
    public Integer webGameTypeId;

    public GetBannerListApi(HttpOnNextListener listener, String adType, String adPosition, Integer webGameTypeId) {
        super(listener);
        this.adType = adType;
        this.adPosition = adPosition;
        this.webGameTypeId = webGameTypeId;
        setShowProgress(false);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetBannerListApi(this);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setAdType(adType);
        request.setAdPosition(adPosition);
        request.setWebGameTypeId(webGameTypeId);
        // Every call asks for picType "0"; the constructor offers no other choice.
        request.setPicType("0");
        return getService(retrofit).getBannerList(data(), sign());
    }

    /**
     * Without copying these three fields, a clone would send null filters when getObservable runs
     * on it.
     */
    public GetBannerListApi(GetBannerListApi api) {
        super(api);
        this.adType = api.adType;
        this.adPosition = api.adPosition;
        this.webGameTypeId = api.webGameTypeId;
    }
}

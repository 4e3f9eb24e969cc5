/*
 * Paged activity list request with no filters of its own. clone goes through the list copy
 * constructor, which shares this object's request, so page changes carry over to each copy.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取活动列表
 */

public class GetActivityListApi extends BaseListRequestApi {
    public GetActivityListApi(HttpOnNextListener listener) {
        super(listener);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetActivityListApi(this);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getService(retrofit).getActivityList(data(), sign());
    }

    public GetActivityListApi(BaseListRequestApi api) {
        super(api);
    }
}

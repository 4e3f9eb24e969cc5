/*
 * Paged gift-list request that can be filtered by a search name. The name is written into the
 * request only when getObservable runs, so setSearchKey must be called before sending. clone keeps
 * the key through the copy constructor.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class GetGiftListApi extends BaseListRequestApi {
    private String searchKey;

    public GetGiftListApi(HttpOnNextListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A null searchKey is passed through unchanged.
        request.setName(searchKey);
        return getService(retrofit).getGiftList(data(), sign());
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetGiftListApi(this);
    }

    public GetGiftListApi(GetGiftListApi curApi) {
        super(curApi);
        this.searchKey = curApi.searchKey;
    }
}

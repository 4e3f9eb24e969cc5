/*
 * Paged message list for one user. The userId fixed at construction is written into the request
 * just before getMessageList is called.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class GetMessageListApi extends BaseListRequestApi {
    private int userId;

    public GetMessageListApi(HttpOnNextListener listener, int userId) {
        super(listener);
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The id is set on every send, so a clone or a repeat of this request queries the same
        // user.
        request.setUserId(userId);
        return getService(retrofit).getMessageList(data(), sign());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetMessageListApi(this);
    }

    /**
     * Copy constructor behind clone. It carries userId over after the base copy.
     */
    public GetMessageListApi(GetMessageListApi curApi) {
        super(curApi);
        this.userId = curApi.userId;
    }
}

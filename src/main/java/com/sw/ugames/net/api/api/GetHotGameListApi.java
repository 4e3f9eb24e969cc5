/*
 * Paged hot-game list request with no parameters of its own. Only the base payload is signed and
 * sent.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class GetHotGameListApi extends BaseListRequestApi {
    public GetHotGameListApi(HttpOnNextListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getService(retrofit).getHotGameList(data(), sign());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetHotGameListApi(this);
    }

    /**
     * Accepts any BaseListRequestApi, so clone works only through the base copy. There are no
     * fields of its own to carry over.
     */
    public GetHotGameListApi(BaseListRequestApi curApi) {
        super(curApi);
    }
}

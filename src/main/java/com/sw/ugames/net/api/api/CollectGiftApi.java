/*
 * Adds a gift bag to favorites through addGift. It sends the bag id and name, type "1", and the
 * bag's game id and name on the shared request. It has no removal branch.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class CollectGiftApi extends BaseRequestApi {

    public CollectGiftApi(HttpOnNextListener listener, GameBagDetails bean) {
        super(listener);
        this.bean = bean;
    }

    public GameBagDetails bean;

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setBagId(bean.getId());
        request.setBagName(bean.getBagName());
        request.setType("1");
        request.setGameId(bean.getGameId());
        request.setGameName(bean.getGameName());
        return getService(retrofit).addGift(data(), sign());
    }
}

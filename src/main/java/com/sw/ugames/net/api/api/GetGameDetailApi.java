/*
 * Fetches one game's detail by id without a progress indicator, setting gameId on the shared
 * request only when the call is built.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class GetGameDetailApi extends BaseRequestApi {
    public int gameId;

    public GetGameDetailApi(HttpOnNextListener listener, int id){
        super(listener);
        gameId = id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setGameId(gameId);
        return getService(retrofit).getGameDetail(data(), sign());
    }


}

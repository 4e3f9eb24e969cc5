/*
 * Requests the game type list for one numeric game type, with the progress indicator off.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class GetGameTypeApi extends BaseRequestApi {
    public Integer gameType;

    public GetGameTypeApi(HttpOnNextListener listener, Integer gameType) {
        super(listener);
        this.gameType = gameType;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // String.valueOf turns a null gameType into the text "null".
        request.setGameType(String.valueOf(gameType));
        return getService(retrofit).getGameTypeList(data(), sign());
    }
}

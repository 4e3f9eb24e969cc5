/*
 * Fetches the download game list for one game id, with excludeGameIds passed as given and no
 * progress indicator. Both values are set on the shared request only when the call is built.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class GetDownloadGameListApi extends BaseRequestApi {
    private int gameId;
    private String excludeGameIds;

    public GetDownloadGameListApi(HttpOnNextListener listener, int gameId, String excludeGameIds) {
        super(listener);
        this.gameId = gameId;
        this.excludeGameIds = excludeGameIds;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setGameId(gameId);
        request.setExcludeGameIds(excludeGameIds);
        return getService(retrofit).downloadGameList(data(), sign());
    }
}

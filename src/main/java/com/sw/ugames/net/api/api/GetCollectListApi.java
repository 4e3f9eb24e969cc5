/*
 * Paged favorites list request. type picks one of four combinations: favoriteType 0 for games or 1
 * for gifts, listType 0 or 1, and the game or gift endpoint to match. clone keeps type and shares
 * the request.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获得收藏的游戏或礼包的列表
 *
 */

public class GetCollectListApi extends BaseListRequestApi {
    
    public static final int GAME_APP = 1;
    public static final int GAME_H5 = 2;
    public static final int GIFT_APP = 3;
    public static final int GIFT_H5 = 4;

    public int type;

    public GetCollectListApi(HttpOnNextListener listener, int type) {
        super(listener);
        this.type = type;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetCollectListApi(this);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        switch (type) {
            case GAME_APP:
                request.setFavoriteType(0);
                request.setListType(0);
                // This sets the page size to 1000 on the shared request and leaves it there, so
                // later pages and copies also ask for 1000 rows.
                request.setPageSize(1000);
                return getService(retrofit).getCollectGameList(data(), sign());
            case GAME_H5:
                request.setFavoriteType(0);
                request.setListType(1);
                return getService(retrofit).getCollectGameList(data(), sign());
            case GIFT_APP:
                request.setFavoriteType(1);
                request.setListType(0);
                return getService(retrofit).getCollectGiftList(data(), sign());
            case GIFT_H5:
                request.setFavoriteType(1);
                request.setListType(1);
                return getService(retrofit).getCollectGiftList(data(), sign());
        }
        // Any type other than the four constants returns null instead of an observable.
        return null;
    }

    public GetCollectListApi(GetCollectListApi api) {
        super(api);
        this.type = api.type;
    }
}

/*
 * Toggles a game's favorite state. isCollected chooses between removeCollect and addCollect, and
 * both send the game id, the game name and type "0" on the shared request.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 收藏游戏
 *
 */

public class CollectGameApi extends BaseRequestApi {
    public CollectGameApi(HttpOnNextListener listener, boolean isCollected, GameBean bean) {
        super(listener);
        this.isCollected = isCollected;
        this.bean = bean;
    }

    // true 已经收藏 -> 取消 false 未收藏 -> 收藏
    public boolean isCollected;
    public GameBean bean;

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Removal also sends the bean's favoriteId; adding leaves that field as it already stands
        // on the request.
        if (isCollected) {
            request.setGameId(bean.getGameId());
            request.setGameName(bean.getGameName());
            request.setFavoriteId(bean.getFavoriteId());
            request.setType("0");
            return getService(retrofit).removeCollect(data(), sign());
        } else {
            request.setGameId(bean.getGameId());
            request.setGameName(bean.getGameName());
            request.setType("0");
            return getService(retrofit).addCollect(data(), sign());
        }
    }
}

/*
 * Paged "more games" list. It sends a position code, which chooses the list, and an optional begin
 * flag. Callers pick one of the string constants as the position.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取更多游戏
 */

public class GetMoreGameListApi extends BaseListRequestApi {
    /**
     * Position codes are sent as strings. The three MAIN_AD_COLLECTION codes are the consecutive
     * values "12" to "14".
     */
    public static final String NEW = "4";
    public static final String LIST = "6";
    public static final String COMMEND = "3";
    public static final String COMMENT = "5";
    public static final String MAIN_AD_COLLECTION_1 = "12";
    public static final String MAIN_AD_COLLECTION_2 = "13";
    public static final String MAIN_AD_COLLECTION_3 = "14";
    private String position;

    /**
     * With the two-argument constructor this stays null and is sent as null through setBegin.
     */
    public Integer isBegin;

    public GetMoreGameListApi(HttpOnNextListener listener, String position) {
        super(listener);
        this.position = position;
    }

    public GetMoreGameListApi(HttpOnNextListener listener, String position, Integer isStart) {
        super(listener);
        this.position = position;
        this.isBegin = isStart;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Both values are written at send time, so a clone repeats the same position and flag.
        request.setPosition(position);
        request.setBegin(isBegin);
        return getService(retrofit).getMoreGameList(data(), sign());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetMoreGameListApi(this);
    }

    /**
     * Copy constructor behind clone. It copies the position and the begin flag after the base
     * copy.
     */
    public GetMoreGameListApi(GetMoreGameListApi curApi) {
        super(curApi);
        this.position = curApi.position;
        this.isBegin = curApi.isBegin;
    }
}

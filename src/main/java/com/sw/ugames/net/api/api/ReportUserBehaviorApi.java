/*
 * Reports one user action on one game. It runs without a progress indicator and sends both values
 * in the signed payload.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class ReportUserBehaviorApi extends BaseRequestApi {
    private Integer behaviorType;
    private Integer gameId;

    /**
     * Arguments are game id first, then behavior type, then listener. This differs from the field
     * declaration order.
     */
    public ReportUserBehaviorApi(Integer gameID, Integer behaviorType, HttpOnNextListener listener) {
        super(listener);
        setShowProgress(false);
        gameId = gameID;
        this.behaviorType = behaviorType;
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Both are Integer, so a null value is passed into the request as null.
        request.setGameId(gameId);
        request.setBehaviorType(behaviorType);
        return getService(retrofit).reportUserBehavior(data(), sign());
    }

}

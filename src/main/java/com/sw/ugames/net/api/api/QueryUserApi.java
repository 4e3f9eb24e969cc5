/*
 * Looks up a user by member id and member name. Both values are written into the signed payload
 * before queryUser is called.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 查询用户
 */
public class QueryUserApi extends BaseRequestApi {
    public int memberId;
    private String memberName;

    public QueryUserApi(HttpOnNextListener listener, int userId, String userName) {
        super(listener);
        memberId = userId;
        memberName = userName;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The id is a primitive int, so it is always sent, even when only the name matters.
        request.setMemberId(memberId);
        request.setMemberName(memberName);
        return getService(retrofit).queryUser(data(), sign());
    }
}

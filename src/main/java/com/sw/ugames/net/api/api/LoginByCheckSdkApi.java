/*
 * Login through an external SDK result. It forwards the ticket and token ids to loginBySdk in the
 * signed payload.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginByCheckSdkApi extends BaseRequestApi {
    public String tokenId, ticketId;

    /**
     * The arguments come ticket first, then token, which is the reverse of the field declaration
     * order.
     */
    public LoginByCheckSdkApi(HttpOnNextListener listener, String ticket, String token) {
        super(listener);
        tokenId = token;
        ticketId = ticket;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setTicketId(ticketId);
        request.setTokenId(tokenId);
        return getService(retrofit).loginBySdk(data(), sign());
    }
}

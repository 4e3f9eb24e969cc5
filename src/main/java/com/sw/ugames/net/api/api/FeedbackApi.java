/*
 * Sends the user's feedback text to the feedback endpoint, setting it as the request content just
 * before the payload and signature are made.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class FeedbackApi extends BaseRequestApi {
    public String content;

    public FeedbackApi(HttpOnNextListener listener,String text) {
        super(listener);
        content = text;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setContent(content);
        return getService(retrofit).feedback(data(), sign());
    }
}

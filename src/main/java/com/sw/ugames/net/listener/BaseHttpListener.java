/*
 * Adapts HttpOnNextListener to enveloped answers, so subclasses handle only the payload and leave
 * the status check here.
 */
package com.sw.ugames.net.listener;

import com.sw.ugames.net.bean.BaseResponse;

/**
 * Unwraps BaseResponse: a success hands its data to onSuccess, any other code comes to onError
 * as an Exception carrying the server's message.
 */
public abstract class BaseHttpListener<T> extends HttpOnNextListener<BaseResponse<T>> {

    public abstract void onSuccess(T t);

    @Override
    public void onNext(BaseResponse<T> value) {
        // A missing status part counts as a failure. The error then has a null message, so the
        // default onError logs it but shows no toast.
        if (value.getResponse() != null && value.getResponse().isSuccess()) {
            onSuccess(value.getData());
        } else {
            onError(new Exception(value.getResponse() == null ? null : value.getResponse().getMsg()));
        }
    }
}

/*
 * Account login. doAction checks the input on the device and sends the request only if the check
 * passes. getObservable adds the channel code and calls login.
 */
package com.sw.ugames.net.api.api;

import android.text.TextUtils;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import app.common.AppConfig;
import app.util.ToastUtil;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginByAccountApi extends BaseRequestApi {
    public String name, password;

    public LoginByAccountApi(HttpOnNextListener listener, String Name, String paw) {
        super(listener);
        name = Name;
        password = paw;
    }

    @Override
    public void doAction() {
        // Rejects empty values and any name or password one character long. "a" fails while "ab"
        // passes. On failure a toast is shown and no request is made.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password) || name.length() <= 1 || password.length() <= 1) {
            ToastUtil.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u7528\u6237\u540d\u6216\u5bc6\u7801");
            return;
        }
        // The base send runs only after validation, so getObservable never sees input that failed
        // the check.
        super.doAction();
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setUserName(name);
        request.setPassword(password);
        request.setSwqd(AppConfig.getChannelCode());
        return getService(retrofit).login(data(), sign());
    }
}

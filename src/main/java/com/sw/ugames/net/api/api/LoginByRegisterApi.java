/*
 * Account registration. It sends the name, both password entries, the real name, the ID card
 * number and the channel code to register. The class runs no local check and does not compare
 * password with rePassword.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import app.common.AppConfig;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginByRegisterApi extends BaseRequestApi {
    public String name, password, rePassword, idcard, realName;

    /**
     * Arguments are stored as given, including null. They are read only when getObservable builds
     * the request.
     */
    public LoginByRegisterApi(HttpOnNextListener listener, String Name, String paw, String rePaw, String Idcard, String RealName) {
        super(listener);
        name = Name;
        password = paw;
        rePassword = rePaw;
        idcard = Idcard;
        realName = RealName;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setUserName(name);
        request.setPassword(password);
        request.setRePassword(rePassword);
        request.setSwqd(AppConfig.getChannelCode());
        request.setRealName(realName);
        request.setIdCard(idcard);
        return getService(retrofit).register(data(), sign());
    }
}

/*
 * Phone and SMS-code login. doAction checks the format before sending, and getObservable adds the
 * channel code and calls loginByPhone.
 */
package com.sw.ugames.net.api.api;

import android.text.TextUtils;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import app.common.AppConfig;
import app.util.ToastUtil;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginByPhoneApi extends BaseRequestApi {
    public String mobile, smsCode;

    public LoginByPhoneApi(HttpOnNextListener listener, String Mobile, String SmsCode) {
        super(listener);
        mobile = Mobile;
        smsCode = SmsCode;
    }

    @Override
    public void doAction() {
        // The mobile number must be exactly 11 characters and the code longer than 2. For example,
        // a 12-digit number or the code "12" fails, a toast is shown, and nothing is sent.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(smsCode) || mobile.length() != 11 || smsCode.length() <= 2) {
            ToastUtil.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u6216\u9a8c\u8bc1\u7801");
            return;
        }
        // Reached only when both checks pass.
        super.doAction();
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setMobile(mobile);
        request.setSmsCode(smsCode);
        request.setSwqd(AppConfig.getChannelCode());
        return getService(retrofit).loginByPhone(data(), sign());
    }
}

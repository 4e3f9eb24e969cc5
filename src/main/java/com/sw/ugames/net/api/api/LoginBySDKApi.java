/*
 * Third-party account creation on its own base URL. The constructor points the request at that
 * host and stores the interface name, user id and extra info. getObservable builds a timestamp and
 * a pipe-joined swqd string, then signs the fields. It passes each value as a separate argument to
 * createUserBySDK instead of the shared data()/sign() payload.
 */
package com.sw.ugames.net.api.api;

import android.util.Log;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import app.common.AppConfig;
import app.util.SignUtils;
import app.util.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 第三方登陆
 */
public class LoginBySDKApi extends BaseRequestApi {
    public static final String SIGN_SEPARATOR = "|";
    public String interfaceName,userId,extInfo;
    public static final String SITE_ID = "APP_swjoy";

    public LoginBySDKApi(HttpOnNextListener listener, String interfaceName,String uid,String info) {
        super(listener);
        setBaseUrl("https://sso.gameportal.example/");
        this.interfaceName = interfaceName;
        this.userId=uid;
        this.extInfo=info;
    }

    /**
     * Field order depends on the method. createByQQUnionID signs
     * swqd|extInfo|type|siteId|timeStamp|userId|key. Any other method signs
     * userId|extInfo|siteId|timeStamp|key, without swqd or type. Changing the order or the
     * separator changes the signature.
     */
    private String getCreateByUnionIdSign(String method, String extInfo, String type,String sieId,
                                          String timeStamp, String userId,String swqd) {
        String src;
        if ("createByQQUnionID".equals(method)) {
            src =swqd+SIGN_SEPARATOR
                    + extInfo + SIGN_SEPARATOR
                    + type + SIGN_SEPARATOR
                    + sieId + SIGN_SEPARATOR
                    + timeStamp + SIGN_SEPARATOR
                    + userId + SIGN_SEPARATOR
                    + BaseRequestApi.MD5_KEY;
        } else {
            src = userId + SIGN_SEPARATOR
                    + extInfo + SIGN_SEPARATOR
                    + sieId + SIGN_SEPARATOR
                    + timeStamp + SIGN_SEPARATOR
                    + BaseRequestApi.MD5_KEY;
        }
        String sign = null;
        try {
            // The joined text is URL-encoded as UTF-8 and upper-cased before the digest, and the
            // digest is then upper-cased as well.
            sign = SignUtils.digest(URLEncoder.encode(src, "UTF-8")
                    .toUpperCase()).toUpperCase();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sign;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // One timestamp is used for both the signature and the request, so they match.
        String timeStamp = TimeUtils.getTimestamp();
        String swqd=null;
        try {
            // Produces text of the form siteId=APP_swjoy|from=sw_android_apk|swqd= followed by the
            // channel code.
            swqd="siteId=" + SITE_ID
                    + "|from=sw_android_apk|swqd="+AppConfig.getChannelCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("uid--->",userId);
        Log.e("extInfo--->",extInfo);

        // The type "1" is passed both to the signature and to the call, and the two must stay
        // equal.
        String sign = getCreateByUnionIdSign(interfaceName,extInfo, "1",SITE_ID, timeStamp, userId,swqd);
        return getService(retrofit).createUserBySDK(interfaceName,SITE_ID,userId,timeStamp,extInfo,"1",sign,swqd);
    }
}

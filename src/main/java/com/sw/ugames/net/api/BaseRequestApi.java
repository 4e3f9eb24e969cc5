/*
 * Base class for signed API calls. A subclass fills the request bean or its own object, then
 * builds the call with data() and sign(). Both methods serialize that object with Gson and
 * Base64-encode the JSON. data() URL-encodes this text as the payload, while sign() appends KEY
 * and hashes it with SignUtils.digest. doAction sends the call only when a base URL is set.
 */
package com.sw.ugames.net.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sw.ugames.net.RetrofitServiceManager;
import com.sw.ugames.net.bean.BaseRequest;
import com.sw.ugames.net.bean.BaseResponse;
import com.sw.ugames.net.listener.HttpOnNextListener;

import app.common.UrlConfig;
import app.util.SignUtils;
import app.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Retrofit;

public abstract class BaseRequestApi<T> extends BaseApi<T> {

    public static final String KEY = "YOUR_SIGN_KEY";//签名的密钥
    public static String MD5_KEY = "YOUR_MD5_KEY";

    public BaseRequestApi(HttpOnNextListener<BaseResponse<T>> listener) {
        super(listener);
        setBaseUrl(UrlConfig.appBaseUrl);
    }

    /**
     * One bean per API object, overwritten by each getObservable. List copies made by
     * BaseListRequestApi share this same instance.
     */
    public BaseRequest request = new BaseRequest();

    public static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public String data() {
        return data(this.request);
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the empty-string fallback is reached
     * only if encoding fails anyway.
     */
    public String data(Object data) {
        String json = getGson().toJson(data);
        try {
            return URLEncoder.encode(StringUtils.base64Encode(json), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Hashes the Base64 JSON before any URL-encoding. Pass it the same object as data() and change
     * no fields between the two calls, because each call serializes the object again.
     */
    public String sign(Object data) {
        String json = getGson().toJson(data);
        json = StringUtils.base64Encode(json);
        json += KEY;
        return SignUtils.digest(json);
    }

    public String sign() {
        return sign(this.request);
    }

    @Override
    public void doAction() {
        // TextUtils.isEmpty treats null as empty, so with no base URL the call is dropped without
        // notice.
        if(!TextUtils.isEmpty(getBaseUrl())) {
            RetrofitServiceManager.getInstance().doHttpDeal(this);
        }
    }

    /**
     * Builds a new Api proxy from the given Retrofit instance on every call.
     */
    public Api getService(Retrofit retrofit) {
        return retrofit.create(Api.class);
    }
}

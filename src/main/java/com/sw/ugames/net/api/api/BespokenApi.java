/*
 * Sends gameId, mobile and adId to the bespoken endpoint. It uses its own inner Request object
 * instead of the shared request bean, so only these three fields and a time stamp are serialized
 * and signed.
 */
package com.sw.ugames.net.api.api;

import com.google.gson.annotations.SerializedName;
import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class BespokenApi extends BaseRequestApi {

    public String gameId;
    public  String mobile;
    public int adId;

    public BespokenApi(HttpOnNextListener listener, String gameId, String mobile, int adId) {
        super(listener);
        this.gameId = gameId;
        this.mobile = mobile;
        this.adId = adId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A new Request is built on each call, so its time is the moment the call is made. The
        // same instance goes to both data and sign, so the payload and the signature match.
        Request request = new Request();
        request.gameId = gameId;
        request.mobile = mobile;
        request.adId = adId;
        return getService(retrofit).bespoken(data(request), sign(request));
    }

    /**
     * Each JSON key is set to match its field name. Only the outer class can create it, because
     * the constructor is private, and the constructor fills time in seconds.
     */
    public class Request{

        @SerializedName("gameId")
        public String gameId;
        @SerializedName("mobile")
        public  String mobile;
        @SerializedName("time")
        public  Long time;
        @SerializedName("adId")
        public int adId;

        private Request() {
            this.time = System.currentTimeMillis()/1000;
        }

        @Override
        public String toString() {
            return "Request{" +
                    "gameId='" + gameId + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", adId=" + adId +
                    ", time=" + time +
                    '}';
        }
    }
}

/*
 * Fetches an ad for a given position and, optionally, a size, with the progress indicator off.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

public class GetWelfareAdApi extends BaseRequestApi {
    private String adPosition;
    /**
     * Stays 0 when the two-argument constructor is used, and that 0 is then sent as the size.
     */
    private int adSize;

    public GetWelfareAdApi(String adPosition, HttpOnNextListener listener) {
        super(listener);
        this.adPosition = adPosition;
        setShowProgress(false);
    }

    /**
     * @param adPosition     广告位置
     * @param adSize         广告尺寸
     * @param listener       监听
     */
    public GetWelfareAdApi(String adPosition, int adSize, HttpOnNextListener listener) {
        // Reuses the first constructor, so the position and the progress setting are set in one
        // place.
        this(adPosition, listener);
        this.adSize = adSize;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        request.setAdPosition(adPosition);
        // Both values are copied at send time, just before getWelfareAd is called.
        request.setSize(adSize);
        return getService(retrofit).getWelfareAd(data(), sign());
    }
}

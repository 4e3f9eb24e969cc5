/*
 * Fetches popup and splash ads from the server, preloads their images and keeps each one as JSON
 * in preferences, so later reads need no network. requestSplashAd starts GetSplashAdApi with
 * adListener, which writes the entries. getAdPopBean and getSplashPopBean parse them back and
 * return null when nothing is stored.
 */
package app.game;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.bean.PopBean;
import com.sw.ugames.net.api.api.GetSplashAdApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import com.bumptech.glide.Glide;
import app.common.UrlConfig;
import app.util.PrefsUtils;

import java.util.List;

public class SplashAdManager {
    private static SplashAdManager INSTANCE = new SplashAdManager();

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public static final String SPLASH_PAGE_KEY = "SPLASH_PAGE_KEY";
    public static final String AD_PAGE_KEY = "AD_PAGE_KEY";

    private PopBean readPopBean(String key) {
        String s = PrefsUtils.getString2(key, null);
        // The empty string written when the server returns no ads is read as no ad.
        if (!TextUtils.isEmpty(s)) {
            return new Gson().fromJson(s, PopBean.class);
        }
        return null;
    }

    public PopBean getAdPopBean() {
        return readPopBean(AD_PAGE_KEY);
    }

    public PopBean getSplashPopBean() {
        return readPopBean(SPLASH_PAGE_KEY);
    }

    /**
     * 请求广告信息
     */
    public void requestSplashAd() {
        new GetSplashAdApi(adListener).doAction();
    }

    public BaseHttpListener<LaosijiResphone<PopBean>> adListener = new BaseHttpListener<LaosijiResphone<PopBean>>() {
        @Override
        public void onSuccess(LaosijiResphone<PopBean> response) {
            List<PopBean> rebounds = response.getRebounds();
            if (rebounds != null && rebounds.size() > 0) {
                Gson gson = new Gson();
                // Only reboundPosition "2" and "3" are kept. When several entries share a position
                // the last one overwrites the stored value, and a position absent from a non-empty
                // list keeps its earlier value.
                for (PopBean it : rebounds) {
                    if ("2".equals(it.getReboundPosition())) {
                        // Glide treats Integer.MIN_VALUE for both sizes as SIZE_ORIGINAL, so the
                        // image is cached at full size before it is shown.
                        Glide.with(ShoukaApplication.getInstance()).load(UrlConfig.advertisementImgPrefix + it.getPicUrl()).preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
                        PrefsUtils.putString2(AD_PAGE_KEY, gson.toJson(it));
                    } else if ("3".equals(it.getReboundPosition())) {
                        //开屏广告
                        Glide.with(ShoukaApplication.getInstance()).load(UrlConfig.advertisementImgPrefix + it.getPicUrl()).preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
                        PrefsUtils.putString2(SPLASH_PAGE_KEY, gson.toJson(it));
                    }
                }
            } else {
                PrefsUtils.putString2(AD_PAGE_KEY, "");
                PrefsUtils.putString2(SPLASH_PAGE_KEY, "");
            }
        }
    };
}

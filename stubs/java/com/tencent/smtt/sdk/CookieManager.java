// Stand-in for Tencent X5's CookieManager. X5 is not rebuilt here: this hands on to
// android.webkit.CookieManager.
package com.tencent.smtt.sdk;

public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    private android.webkit.CookieManager cookies() {
        return android.webkit.CookieManager.getInstance();
    }

    public void removeAllCookie() {
        cookies().removeAllCookies(null);
    }

    public void setAcceptCookie(boolean accept) {
        cookies().setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        cookies().setCookie(url, value);
    }

    public void flush() {
        cookies().flush();
    }
}

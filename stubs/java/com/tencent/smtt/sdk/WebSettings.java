// Stand-in for Tencent X5's WebSettings. X5 is not rebuilt here: this hands on to
// android.webkit.WebSettings.
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    /** The application cache is gone from android.webkit (API 33); the HTTP cache stays on. */
    public void setAppCacheEnabled(boolean enabled) {
    }

    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setUserAgentString(String ua) {
        settings.setUserAgentString(ua);
    }

    public void setUserAgent(String ua) {
        settings.setUserAgentString(ua);
    }
}

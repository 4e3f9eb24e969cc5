// Stand-in for Tencent X5's WebChromeClient. X5 is not rebuilt here: WebView hands the calls of
// android.webkit's chrome client on to this one.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}

// Stand-in for the swjoy pay SDK's WebActivity: opens the WeChat H5 pay page in a web view, sent
// with the merchant's Referer; a weixin:// link it reaches is handed to the system (WeChat pay
// itself is not here, so without the WeChat app nothing is paid).
package com.swjoy.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;

public class WebActivity extends Activity {
    public static void start(Context context, String url, String referer) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("referer", referer);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) return false;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // no app takes the link: the payment is not made
                }
                finish();
                return true;
            }
        });
        setContentView(web);
        String referer = getIntent().getStringExtra("referer");
        web.loadUrl(getIntent().getStringExtra("url"),
                Collections.singletonMap("Referer", referer == null ? "" : referer));
    }
}

/*
 * Hosts an X5 WebView page whose URL and title come from the launching intent, and wires
 * JavaScript bridges, a login cookie and navigation handling around it. initViewModel gets the
 * page, web and app-wide models, and handleIntent fills url, title and popState from intent
 * extras. onCreate looks up the WebView, subscribes to the web model's cookieResult and
 * needsRefresh, sets the clients, clears cookies and installs the bridges. Each cookie update
 * reinstalls the bridges and cookie and may reload the page. When popState is set, the back key
 * may show a recommendation dialog whose confirm button closes the activity.
 */
package com.sw.ugames.ui.base.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.bridge.state.WebViewModel;
import com.sw.ugames.ui.base.BaseActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import androidx.annotation.Nullable;

import app.ui.viewmodel.MenuViewModel;
import app.databinding.WebViewActivityBinding;
import app.base.DataBindingBuilder;
import app.ui.dialog.RecommendH5Dialog;
import app.util.JsBridge;
import app.util.WebJsBridge;
import app.util.LogUtil2;
import app.main.core.viewmodel.global.MainViewModel;
import pay.webbridge.PayBridge;

public class CommonWebviewActivity extends BaseActivity {
    public static final String COOKIE_KEY = "_bp_ff_";
    public static final String USER_AGENT_SUFFIX = "Gamesoft:H5GameApp-Android";

    public WebView webView;
    public MenuViewModel pageViewModel;
    public WebViewModel webViewModel;
    public MainViewModel userState;
    public String url;
    public String title = "";
    /**
     * True only when the intent's popState extra is exactly "true"; it turns on the dialog
     * handling in onKeyDown.
     */
    public boolean popState = false;
    /**
     * Created in onCreate when isCookieValid holds, or on the first back press that needs it, so
     * it may still be null.
     */
    private RecommendH5Dialog recommendDialog;

    /**
     * Works on an intent before any activity exists, comparing its title extra with the same three
     * fixed titles as isPolicyPage; a missing extra gives false.
     */
    public static boolean isPolicyIntent(Intent intent) {
        String title = intent.getStringExtra("title");
        return "隐私政策".equals(title) || "服务协议与服务条款".equals(title) || "忘记密码".equals(title);
    }

    /**
     * Removes every cookie from the X5 store; createInstance comes first so that getInstance has a
     * sync manager to return.
     */
    private void clearCookies() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Same three-title test as isPolicyIntent, but on the title field set in handleIntent;
     * onReloadRequested uses it to skip refreshes on these pages.
     */
    private boolean isPolicyPage() {
        return "隐私政策".equals(title) || "服务协议与服务条款".equals(title) || "忘记密码".equals(title);
    }

    /**
     * Called from onCreate and again from onCookieUpdated; it registers three JavaScript
     * interfaces under their own names and then pushes the current user's cookie, so bridges and
     * cookie are set up together.
     */
    private void initJsBridge() {
        if (webViewModel.isCookieValid()) {
            webView.getSettings().setAppCacheEnabled(true);
            pageViewModel.loading.setValue(false);
        }

        // JsBridge gets the bound title bar's view so page scripts can act on the title.
        webView.addJavascriptInterface(new JsBridge(CommonWebviewActivity.this, ((WebViewActivityBinding) mViewDataBinding).titleBar.titleView), JsBridge.INTERFACE_NAME);
        webView.addJavascriptInterface(PayBridge.newJsPayInterface(), PayBridge.getJsInterfaceName());
        webView.addJavascriptInterface(new WebJsBridge(this), WebJsBridge.INTERFACE_NAME);

        syncCookies();
    }

    /**
     * A logged-in user's cookie is written as _bp_ff_ followed by the user's cookie value on the
     * site's domain; with no user, all cookies are cleared.
     */
    private void syncCookies() {
        UserBean user = userState.userInfo.getValue();

        if (user != null) {
            CookieSyncManager.createInstance(webView.getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(".gamehub.example", "_bp_ff_=" + user.getCookie());
            // Below Lollipop the older sync manager persists cookies; from Lollipop on, flush
            // writes them out.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
        } else {
            clearCookies();
        }
    }

    private void configureWebView() {
        webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + " " + USER_AGENT_SUFFIX);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Loading clears at 60 percent rather than 100: progress 45 keeps the spinner,
                // while 60 or 85 hides it.
                if (i >= 60) {
                    webViewModel.loading.setValue(false);
                }
                super.onProgressChanged(webView, i);
            }
        });
        webView.setWebViewClient(webViewClient);
    }

    /**
     * Stores the new cookie string on the current user, if there is one, then reinstalls the
     * bridges and cookie; the page reloads only when isCookieValid is false.
     */
    private void onCookieUpdated(String data) {
        UserBean oldUser = userState.userInfo.getValue();
        if (oldUser != null) {
            oldUser.setCookie(data);
        }
        initJsBridge();

        if (!webViewModel.isCookieValid()) {
            webView.reload();
        }
    }

    /**
     * A refresh runs only if the flag is true, a user is logged in and the page is not one of the
     * three fixed-title pages.
     */
    private void onReloadRequested(Boolean data) {
        if (data && userState.userInfo.getValue() != null && !isPolicyPage()) {
            webViewModel.runRefreshTask();
        }
    }

    @Override
    public DataBindingBuilder getDataBindingConfig() {
        return new DataBindingBuilder(R.layout.activity_webview, webViewModel)
                .addBindingParam(BR.titleVM, pageViewModel);
    }

    @Override
    public void handleIntent(Intent newIntent) {
        super.handleIntent(newIntent);
        title = newIntent.getStringExtra("title");
        url = newIntent.getStringExtra("url");
        popState = "true".equals(newIntent.getStringExtra("popState"));
        webViewModel.cookie.setValue(url);
        // The third fixed title only clears loading and sets no share text; any other non-empty
        // title turns sharing on, and an empty or missing title just clears loading.
        if ("忘记密码".equals(title)) {
            pageViewModel.loading.setValue(false);
        } else {
            if (!TextUtils.isEmpty(title)) {
                pageViewModel.showShare.setValue(true);
            } else {
                pageViewModel.loading.setValue(false);
            }
            // The share text is set to the title even when it is empty or null.
            pageViewModel.shareText.setValue(title);
        }
    }

    @Override
    public void initViewModel() {
        pageViewModel = initPageViewModel(getActivityViewModel(MenuViewModel.class));
        webViewModel = getActivityViewModel(WebViewModel.class);
        // Registering webViewModel as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        getLifecycle().addObserver(webViewModel);
        userState = getAppViewModel();
    }

    @Override
    public boolean isFullScreen() {
        // Full-screen mode follows the same isCookieValid check that hides the system bars in
        // onWindowFocusChanged.
        return webViewModel.isCookieValid();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.web_view);

        webViewModel.cookieResult.observe(this, this::onCookieUpdated);
        webViewModel.needsRefresh.observe(this, this::onReloadRequested);

        // When isCookieValid holds, the recommendation is requested early and the dialog is
        // prepared, and the web loading flag stays true until progress reaches 60.
        if (webViewModel.isCookieValid()) {
            RecommendH5Dialog.requestRecommend();
            recommendDialog = new RecommendH5Dialog(dialogListener);
            webViewModel.loading.setValue(true);
        }

        configureWebView();
        // Cookies are wiped before initJsBridge writes the current user's cookie, so no cookie
        // from an earlier session is left behind.
        clearCookies();
        initJsBridge();

        PayBridge.init(this);
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With popState on, a back press dismisses a visible dialog, else shows the dialog if
        // shouldShowToday(url) allows it, else goes back as usual; without popState, back always
        // goes back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && popState) {
            if (recommendDialog != null && recommendDialog.isVisible()) {
                recommendDialog.dismiss();
                return true;
            } else if (RecommendH5Dialog.shouldShowToday(url)) {
                if (recommendDialog == null) {
                    recommendDialog = new RecommendH5Dialog(dialogListener);
                }
                recommendDialog.showFromContext(this);
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so the bars are hidden again when focus returns from another
        // window.
        if (hasFocus && webViewModel.isCookieValid()) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        }
    }

    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                LogUtil2.log("webview url = " + url);

                // The mqqwpa scheme is handed to the system, and this activity closes behind it.
                if (url.startsWith("mqqwpa://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);

                    finish();

                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    return false;
                } else {
                    // Any other scheme, such as tel:123, goes to an outside app in a new task and
                    // is not loaded in the page.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // A failure such as no app handling the scheme is logged and falls through to
                // return true, so the WebView does not load that URL.
                LogUtil2.log("webview shouldOverrideUrlLoading occur error :" + e.getMessage());
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load, so a page with a bad certificate is never shown.
            handler.cancel();

        }
    };

    /**
     * Confirming the recommendation dialog finishes this activity, completing the back press that
     * the dialog intercepted.
     */
    private RecommendH5Dialog.ConfirmListener dialogListener = new RecommendH5Dialog.ConfirmListener() {
        @Override
        public void onConfirmed() {
            finish();
        }
    };
}

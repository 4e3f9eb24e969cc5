package app.promo.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.bridge.state.WebViewModel;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.base.BaseFragment;
import app.base.DataBindingBuilder;
import app.common.UrlConfig;
import app.databinding.MallFragmentBinding;
import app.store.OnBackPressListener;
import app.ui.viewmodel.MenuViewModel;
import app.util.JsBridge;
import app.util.LogUtil2;
import app.util.WebJsBridge;
import app.main.core.viewmodel.global.MainViewModel;

/**
 * Shows a web page inside a WebView whose login comes from a stored cookie, and refreshes or
 * rewrites that cookie when the view model reports changes. The back key walks the page history
 * before it leaves the screen.
 */
public class WebGameFragment extends BaseFragment implements OnBackPressListener {

    /**
     * Added to the default user agent in setupChromeClient, so pages can tell they are running
     * inside this app.
     */
    public static final String USER_AGENT_SUFFIX = "Gamehub:H5GameApp-Android";
    /**
     * The cookie is written as name=value, with the user's stored cookie as the value. For a
     * cookie "abc" the result is "_bp_ff_=abc".
     */
    public static final String COOKIE_NAME = "_bp_ff_";

    public WebView webView;
    public MenuViewModel mallModel;
    public WebViewModel webViewModel;
    public MainViewModel webHelper;
    /**
     * Compared by isLegalPage. It starts empty, which matches none of the titles checked there.
     */
    public String title = "";

    /**
     * Binds the layout with webViewModel, and puts mallModel under variable 24 unless a value is
     * already there.
     */
    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.fragment_mall, webViewModel)
                .putIfAbsent(24, mallModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil2.d("load view start");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        LogUtil2.d("load view end");
        // The order matters here: the chrome client first sets the user agent, then every cookie
        // is wiped, then configureWebView writes the login cookies again. Swapping the last two
        // would erase the cookies just written. webViewModel and webHelper must already be set by
        // initViews.
        webView = ((MallFragmentBinding) mBinding).webView;

        setupChromeClient();
        clearCookies();
        configureWebView();
        return view;
    }

    /**
     * Removes every cookie for all hosts, then syncs so that the removal is kept.
     */
    private void clearCookies() {
        CookieSyncManager.createInstance(getActivity());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * True when the title equals one of three fixed page titles. Those pages skip the refresh
     * after login.
     */
    private boolean isLegalPage() {
        return "隐私政策".equals(title) || "服务协议与服务条款".equals(title) || "忘记密码".equals(title);
    }

    private void configureWebView() {
        // The app cache is turned on only when the model reports the cookie as valid.
        if (webViewModel.isCookieValid()) {
            webView.getSettings().setAppCacheEnabled(true);
        }
        // Pages can call into the two interfaces, each by its own interface name.
        webView.addJavascriptInterface(new JsBridge(getActivity()), JsBridge.INTERFACE_NAME);
        webView.addJavascriptInterface(new WebJsBridge(getActivity()), WebJsBridge.INTERFACE_NAME);
        syncLoginCookies();
    }

    /**
     * With a user present, the same cookie string goes to a fixed list of hosts and to the mall
     * host. With no user, all cookies are cleared instead.
     */
    private void syncLoginCookies() {
        UserBean user = webHelper.userInfo.getValue();
        if (user != null) {
            CookieSyncManager.createInstance(webView.getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            String cookieStr = COOKIE_NAME + "=" + user.getCookie();
            cookieManager.setCookie("h5.gamehub.example", cookieStr);
            cookieManager.setCookie("m.gamehub.example", cookieStr);
            cookieManager.setCookie("sso.gamehub.example", cookieStr);
            cookieManager.setCookie("act.gamehub.example", cookieStr);
            cookieManager.setCookie("kaifa.gamehub.example", cookieStr);
            cookieManager.setCookie("kaifa2.gamehub.example", cookieStr);
            cookieManager.setCookie("jf.gamehub.example", cookieStr);
            cookieManager.setCookie("www.gamehub.example", cookieStr);
            cookieManager.setCookie("vip.gamehub.example", cookieStr);
            cookieManager.setCookie("mgame.gamehub.example", cookieStr);
            // The mall host is added only when mallUrl is non-empty and parses to a host. A URL
            // with no scheme gives no host and is skipped.
            if (!TextUtils.isEmpty(UrlConfig.mallUrl)) {
                Uri mall = Uri.parse(UrlConfig.mallUrl);
                if (!TextUtils.isEmpty(mall.getHost())) {
                    cookieManager.setCookie(mall.getHost(), cookieStr);
                }
            }
            // Older versions persist cookies through CookieSyncManager.sync. Newer ones use flush.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
        } else {
            clearCookies();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        webViewModel.cookieResult.observe(getViewLifecycleOwner(), this::updateCookie);
        webViewModel.needsRefresh.observe(getViewLifecycleOwner(), this::handleLoginChange);
    }

    /**
     * Stores the cookie sent by the server on the current user, then clears and rewrites all
     * cookies. The page reloads only when the model reports the cookie as not valid.
     */
    private void updateCookie(String s) {
        UserBean user = webHelper.userInfo.getValue();
        user.setCookie(s);
        clearCookies();
        configureWebView(); //用服务器下发的cookie 更新本地缓存的cookie
        if (!webViewModel.isCookieValid()) {
            webView.reload();
        }
    }

    /**
     * A refresh runs only after a successful login with a user present, and never on one of the
     * legal pages.
     */
    private void handleLoginChange(Boolean loginSuccess) {
        if (loginSuccess && webHelper.userInfo.getValue() != null) {
            if (!isLegalPage()) {
                webViewModel.runRefreshTask();
            }
        }
    }

    /**
     * On any SSL error the load is cancelled instead of going on.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                LogUtil2.log("webview url = " + url);
                // Web URLs on a trusted host stay in the WebView through the default handling. Any
                // other URL is passed to an ACTION_VIEW intent. If no app can take it, the
                // exception is logged and true is still returned.
                if ((url.startsWith("http") || url.startsWith("https")) && isTrustedHost(url)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // non-web schemes and outside hosts are handed to other apps
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The new-task flag lets the start work from a context that may not be an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                LogUtil2.log("webview shouldOverrideUrlLoading occur error :" + e.getMessage());
            }
            return true;
        }
    };

    /**
     * The host is trusted when it is the base domain, one of its subdomains, or exactly the mall
     * host. The leading dot keeps a host that merely ends in the same letters from matching.
     */
    private static boolean isTrustedHost(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (host.equals("gamehub.example") || host.endsWith(".gamehub.example")) {
            return true;
        }
        return !TextUtils.isEmpty(UrlConfig.mallUrl) && host.equals(Uri.parse(UrlConfig.mallUrl).getHost());
    }

    private void setupChromeClient() {
        //给UA拼接一个识别符
        String ua = webView.getSettings().getUserAgentString() + " " + USER_AGENT_SUFFIX;
        webView.getSettings().setUserAgent(ua);
        WebChromeClient wcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The loading flag clears once progress reaches 60, before the page has fully
                // loaded. Progress below 60 leaves the flag as it is.
                if (newProgress >= 60) {
                    webViewModel.loading.setValue(false);
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        webView.setWebChromeClient(wcc);
        webView.setWebViewClient(webViewClient);
    }


    @Override
    public void initViews() {
        // setLoadedFlags sets loading to false on the activity-scoped menu model.
        mallModel = setLoadedFlags(getActivityViewModel(MenuViewModel.class));
        webViewModel = getFragmentViewModel(WebViewModel.class);
        // The web view model observes this fragment's lifecycle.
        getLifecycle().addObserver(webViewModel);
        webHelper = getAppViewModel();
        // The mall URL is placed in the model's cookie value.
        webViewModel.cookie.setValue(UrlConfig.mallUrl);
    }

    @Override
    public MenuViewModel setLoadedFlags(MenuViewModel vm) {
        super.setLoadedFlags(vm);
        vm.loading.setValue(false);
        return vm;
    }

    /**
     * Returns true when it goes back a page. It returns false when there is no view or no history,
     * so the caller handles the key.
     */
    @Override
    public boolean backPressed() {
        if (webView == null) {
            return false;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}

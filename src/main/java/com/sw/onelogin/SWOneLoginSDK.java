/*
 * Singleton entry point for a one-tap phone-number login flow built on OneLoginHelper. init starts
 * a background HandlerThread and requests a configuration record over HTTP. On success it stores
 * the returned scene code and app id in CarrierInfo, assigns an AuthDelegate to helper and posts
 * an OneLoginInitTask to the main thread; on failure the BaseListener gets INIT_FAIL on the main
 * thread. The other public methods forward to OneLoginHelper.with() only once helper is non-null,
 * so before a successful init they do nothing. requestToken also refuses while initInProgress is
 * set, and it converts a ThemeConfig into an OneLoginThemeConfig.
 */
package com.sw.onelogin;

import hid.OneLoginInitTask;
import hid.AuthBase;
import hid.AuthCallback;
import hid.CarrierInfo;
import hid.CaptchaProvider;
import hid.AuthDelegate;
import hid.OneLoginAuthListener;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.sw.onelogin.bean.Code;
import com.sw.onelogin.bean.Result;
import com.sw.onelogin.config.RegisterViewConfig;
import com.sw.onelogin.config.ThemeConfig;
import com.sw.onelogin.iinterface.listener.BaseListener;
import com.sw.onelogin.iinterface.listener.LoginListener;
import com.sw.onelogin.util.DateUtils;
import com.sw.onelogin.util.HttpUtils;
import com.sw.onelogin.util.LogUtil;
import com.sw.onelogin.util.SignUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用户调用的接口类，主类
 */
public class SWOneLoginSDK implements AuthBase {

    /**
     * Shared instance, created lazily by getInstance; it is volatile so that the double-checked
     * lock in getInstance hands other threads a fully constructed object.
     */
    public static volatile SWOneLoginSDK instance;

    /**
     * Null until a configuration request succeeds. The null check on it gates prefetchNumber,
     * dismissAuthActivity, stopLoading, setLogEnable, addRegisterViewConfig and requestToken. A
     * failed init leaves whatever value an earlier call assigned.
     */
    public AuthCallback helper;

    /**
     * workHandler runs the blocking network request off the main thread; mainHandler carries
     * results and the init task back to the main looper.
     */
    public Handler workHandler;
    public Handler mainHandler;

    /**
     * Set at the start of init and cleared at the end of the worker runnable after either outcome,
     * so requestToken rejects calls made while the configuration request is pending.
     */
    public boolean initInProgress = false;

    /**
     * Passed to SignUtils.getSign when the request is signed; init also copies it into
     * LogUtil.isDebug.
     */
    public boolean debugMode = false;

    /**
     * Binds mainHandler to the main looper whatever thread first calls getInstance, so posted
     * callbacks run on the UI thread.
     */
    public SWOneLoginSDK() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static SWOneLoginSDK getInstance() {
        if (instance == null) {
            synchronized (SWOneLoginSDK.class) {
                if (instance == null) {
                    instance = new SWOneLoginSDK();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化SDK，同时会从服务器拉取基本配置信息
     *
     * @param context  上下文
     * @param siteId   业务id
     * @param listener 初始化结果回调
     * @return SWOneLoginSDK
     */
    public SWOneLoginSDK init(final Context context, final String siteId, final BaseListener listener) {
        // Same as the four-argument form with debug mode off.
        return init(context, siteId, listener, false);
    }

    /**
     * api
     * 初始化SDK，同时会从服务器拉取基本配置信息
     *
     * @param context  上下文
     * @param siteId   app业务id
     * @param listener 初始化结果回调
     * @param isDebug  是否为调试模式
     * @return SWOneLoginSDK
     */
    public SWOneLoginSDK init(final Context context, final String siteId, final BaseListener listener,
                              boolean isDebug) {
        // Raised before any work is posted, so a requestToken call made right after init already
        // sees the pending state.
        initInProgress = true;

        LogUtil.i("init params: siteId = " + siteId + ", isDebug = " + isDebug);
        LogUtil.isDebug = isDebug;
        debugMode = isDebug;

        // Each call to init starts a new HandlerThread named SwOneLoginSDK, and its looper
        // replaces the one behind workHandler.
        HandlerThread handlerThread = new HandlerThread("SwOneLoginSDK");
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.i("准备从示例服务器获取基本配置信息...");
                // The signature is computed over these five entries and only then stored under
                // sign. Putting sign into the map first would include it in its own input.
                Map<String, String> params = new HashMap<>(10);
                params.put("siteId", siteId);
                params.put("time", DateUtils.getCurrentDateStamp());
                params.put("terminalType", "1");
                params.put("supportChannel", "1");
                params.put("signVersion", "1.0");

                String sign = SignUtils.getSign(params, debugMode);
                params.put("sign", sign);

                LogUtil.d("请求参数 params = " + params.toString());

                try {
                    // Blocking network call; an exception here or in JSON parsing falls into the
                    // catch block and becomes INIT_FAIL.
                    String result = HttpUtils.requestNetwork("https://sso.service.example/createSceneCode.do", params);
                    LogUtil.d("result = " + result);

                    JSONObject json = new JSONObject(result);
                    // msgId defaults to "-1" when absent, so a response without the field counts
                    // as failure; only the exact string "0" is success.
                    String msgId = json.optString("msgId", "-1");
                    if ("0".equals(msgId)) {
                        LogUtil.i("配置获取成功");
                        String sceneCode = json.optString("sceneCode", "");
                        String appId = json.optString("appid", "");
                        int channelId = json.optInt("channel", 0);
                        // Static fields read later by prefetchNumber, which registers
                        // CarrierInfo.appId.
                        CarrierInfo.sceneCode = sceneCode;
                        CarrierInfo.appId = appId;
                        // Both branches create an AuthDelegate; an unmatched channel, including
                        // the default 0 when the field is missing, only logs an error.
                        // requestToken depends on this when it casts helper.
                        if (CaptchaProvider.GEETEST.value == channelId) {
                            helper = new AuthDelegate();
                        } else {
                            LogUtil.e("暂时不支持该渠道，将使用默认渠道；channel=" + channelId);
                            helper = new AuthDelegate();
                        }
                        // 回到主线程继续完成初始化
                        mainHandler.post(new OneLoginInitTask(SWOneLoginSDK.this, context, appId, listener));
                    } else {
                        // The server's message is attached to INIT_FAIL through setMsg; a missing
                        // msg gives an empty string.
                        final String errorMsg = json.optString("msg", "");
                        LogUtil.e("获取配置信息失败 code = " + msgId + " ， msg =  " + errorMsg);
                        // The listener is posted to the main thread here and in the catch block
                        // below.
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onResult(new Result(Code.INIT_FAIL.setMsg(errorMsg)));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // A network or parse failure leaves helper unchanged and reports INIT_FAIL
                    // without a server message.
                    LogUtil.e("获取配置信息失败,网络异常 exception =  " + e.getMessage());
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(new Result(Code.INIT_FAIL));
                            }
                        });
                    }
                }
                // Runs on the worker thread after both the success and the failure path. On
                // success the OneLoginInitTask may still be queued on the main thread at this
                // point.
                initInProgress = false;
            }
        });
        // Returns at once; the outcome arrives later through the listener.
        return this;
    }

    /**
     * api 预取号
     *
     * @param expireTime 间隔时间
     */
    public SWOneLoginSDK prefetchNumber(int expireTime) {
        // Without a successful init there is no app id to register, so the call is skipped.
        if (helper != null) {
            OneLoginHelper.with().register(CarrierInfo.appId, expireTime);
        }
        return this;
    }

    /**
     * api 取号并拉起授权页
     *
     * @param config 视图配置-相关UI配置/监听
     */
    public void requestToken(final ThemeConfig config, final LoginListener listener) {
        // Two refusal cases: init still running, or init never called or failed. Each logs its own
        // message, but both report the same INIT_FAIL result.
        boolean prepared = true;
        if (initInProgress) {
            LogUtil.e("正在初始化中，请稍后重试...");
            prepared = false;
        } else if (helper == null) {
            LogUtil.e("未调用初始化方法或初始化失败,请检查");
            prepared = false;
        }

        if (prepared) {
            // init assigns an AuthDelegate in both of its branches, which is what this cast relies
            // on.
            AuthDelegate delegate = (AuthDelegate) helper;
            // A null config yields a builder with no setters applied. Otherwise each ThemeConfig
            // getter feeds the matching builder setter, so a new ThemeConfig field needs its own
            // setter call here. The delegate and the caller's listener are wrapped in
            // OneLoginAuthListener to receive the token result.
            OneLoginHelper.with()
                    .requestToken((config == null ? new OneLoginThemeConfig.Builder()
                    : new OneLoginThemeConfig.Builder().setAuthBGImgPath(config.getAuthBGImgPath())
                    .setAuthBgVideoUri(config.getAuthBgVideoUri())
                    .setAuthNavLayout(config.getNavColor(), config.getAuthNavHeight(), config.isAuthNavTransparent(),
                    config.isAuthNavGone())
                    .setAuthNavReturnImgView(config.getReturnImgPath(), config.getReturnImgWidth(),
                    config.getReturnImgHeight(), config.isReturnImgHidden(), config.getReturnImgOffsetX())
                    .setAuthNavTextView(config.getNavText(), config.getNavTextColor(), config.getNavTextSize(),
                    config.isNavWebTextNormal(), config.getNavWebText(), config.getNavWebTextColor(),
                    config.getNavWebTextSize())
                    .setAuthNavTextViewTypeface(config.getNavTextTypeface(), config.getNavWebTextTypeface())
                    .setBlockReturnEvent(config.isBlockReturnKey(), config.isBlockReturnBtn())
                    .setDialogTheme(config.isDialogTheme(), config.getDialogWidth(), config.getDialogHeight(),
                    config.getDialogX(), config.getDialogY(), config.isDialogBottom(), config.isWebViewDialogTheme())
                    .setLogBtnDisableIfUnChecked(config.isDisableBtnIfUnChecked())
                    .setLogBtnLayout(config.getLogBtnImgPath(), config.getLogBtnWidth(), config.getLogBtnHeight(),
                    config.getLogBtnOffsetY(), config.getLogBtnOffsetY_B(), config.getLogBtnOffsetX())
                    .setLogBtnLoadingView(config.getLoadingView(), config.getLoadingViewWidth(),
                    config.getLoadingViewHeight(), config.getLoadingViewOffsetRight())
                    .setLogBtnTextView(config.getLogBtnText(), config.getLogBtnColor(), config.getLogBtnTextSize())
                    .setLogBtnTextViewTypeface(config.getLogBtnTextTypeface())
                    .setLogoImgView(config.getLogoImgPath(), config.getLogoWidth(), config.getLogoHeight(),
                    config.isLogoHidden(), config.getLogoOffsetY(), config.getLogoOffsetY_B(), config.getLogoOffsetX())
                    .setNumberText(config.getNumberText())
                    .setNumberView(config.getNumberColor(), config.getNumberSize(), config.getNumberOffsetY(),
                    config.getNumberOffsetY_B(), config.getNumberOffsetX())
                    .setNumberViewTypeface(config.getNumberTypeface())
                    .setPrivacyAddFrenchQuotes(config.isPrivacyAddFrenchQuotes())
                    .setPrivacyCheckBox(config.getUnCheckedImgPath(), config.getCheckedImgPath(),
                    config.isPrivacyState(), config.getPrivacyCheckBoxWidth(), config.getPrivacyCheckBoxHeight())
                    .setPrivacyClauseText(config.getClauseNameOne(), config.getClauseUrlOne(),
                    config.getClauseNameTwo(), config.getClauseUrlTwo(), config.getClauseNameThree(),
                    config.getClauseUrlThree()).setPrivacyClauseTextStrings(config.getPrivacyClauseTextStrings())
                    .setPrivacyClauseView(config.getBaseClauseColor(), config.getClauseColor(),
                    config.getPrivacyClauseTextSize())
                    .setPrivacyClauseViewTypeface(config.getPrivacyClauseBaseTypeface(),
                    config.getPrivacyClauseTypeface())
                    .setPrivacyLayout(config.getPrivacyLayoutWidth(), config.getPrivacyOffsetY(),
                    config.getPrivacyOffsetY_B(), config.getPrivacyOffsetX(), config.isUseNormalWebActivity())
                    .setPrivacyLineSpacing(config.getPrivacyLineSpacingExtra(),
                    config.getPrivacyLineSpacingMultiplier()).setPrivacyTextGravity(config.getPrivacyTextGravity())
                    .setPrivacyTextView(config.getPrivacyTextViewTv1(), config.getPrivacyTextViewTv2(),
                    config.getPrivacyTextViewTv3(), config.getPrivacyTextViewTv4())
                    .setPrivacyUnCheckedToastText(config.getPrivacyUnCheckedToastText())
                    .setSloganView(config.getSloganColor(), config.getSloganSize(), config.getSloganOffsetY(),
                    config.getSloganOffsetY_B(), config.getSloganOffsetX())
                    .setSloganViewTypeface(config.getSloganTypeface())
                    .setStatusBar(config.getStatusBarColor(), config.getNavigationBarColor(), config.isLightColor())
                    .setSwitchView(config.getSwitchText(), config.getSwitchColor(), config.getSwitchSize(),
                    config.isSwitchHidden(), config.getSwitchOffsetY(), config.getSwitchOffsetY_B(),
                    config.getSwitchOffsetX())
                    .setSwitchViewLayout(config.getSwitchImgPath(), config.getSwitchWidth(), config.getSwitchHeight())
                    .setSwitchViewTypeface(config.getSwitchTypeface())).build(),
                    new OneLoginAuthListener(delegate, listener));
        } else {
            // Invoked synchronously on the caller's thread, unlike init's failures, which are
            // posted to the main thread.
            if (listener != null) {
                listener.onResult(new Result(Code.INIT_FAIL));
            }
        }
    }

    /**
     * api
     * 结束请求,结束授权页
     */
    public void dismissAuthActivity() {
        // Forwarded only after a successful init; otherwise a no-op.
        if (helper != null) {
            OneLoginHelper.with().dismissAuthActivity();
        }
    }

    /**
     * Forwards stopLoading to OneLoginHelper, and is ignored while helper is null.
     */
    public void stopLoading() {
        if (helper != null) {
            OneLoginHelper.with().stopLoading();
        }
    }

    /**
     * Controls the library's logging, separately from LogUtil.isDebug set by init. Called before
     * init succeeds it has no effect, so it belongs after initialisation.
     */
    public SWOneLoginSDK setLogEnable(boolean isEnable) {
        if (helper != null) {
            OneLoginHelper.with().setLogEnable(isEnable);
        }
        return this;
    }

    /**
     * Registers a custom view under key; a null config registers an AuthRegisterViewConfig built
     * with no setters. Like the other forwarders, it is silently dropped while helper is null.
     */
    public SWOneLoginSDK addRegisterViewConfig(String key, RegisterViewConfig config) {
        if (helper != null) {
            OneLoginHelper.with()
                    .addOneLoginRegisterViewConfig(key,
                    (config == null ? new AuthRegisterViewConfig.Builder()
                    : new AuthRegisterViewConfig.Builder().setCustomInterface(config.getCustomInterface())
                    .setRootViewId(config.getRootViewId()).setView(config.getView())).build());
        }
        return this;
    }
}

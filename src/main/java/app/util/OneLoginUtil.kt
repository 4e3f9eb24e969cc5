/*
 * Wraps a one-tap login SDK: `init` reports back through `initResult`, which sets the ready flag
 * and starts a number prefetch, and `isOneLoginEnable` also needs the helper's prefetched token to
 * still be valid. `openOneLoginPage` registers two custom views on the auth page, then requests a
 * token with a themed UI. A successful token result goes to `OneLoginApi`; the returned user is
 * stored in the app view model and `UserManager`, the auth page is dismissed and the target intent
 * is started. `activityRef`, captured when the auth page is created, is shared by the success path
 * and by every custom-view click.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.common.UrlConfig
import app.login.dialog.LoadingDialog
import app.login.dialog.OneLoginRegisterDialog
import app.login.dialog.UserManager
import com.geetest.onelogin.OneLoginHelper
import com.sw.onelogin.SWOneLoginSDK
import com.sw.onelogin.bean.Code
import com.sw.onelogin.bean.Result
import com.sw.onelogin.config.RegisterViewConfig
import com.sw.onelogin.config.ThemeConfig
import com.sw.onelogin.iinterface.listener.LoginListener
import com.sw.ugames.R
import com.sw.ugames.app.ShoukaApplication
import com.sw.ugames.bean.UserBean
import com.sw.ugames.net.api.api.OneLoginApi
import com.sw.ugames.net.listener.BaseHttpListener
import com.sw.ugames.ui.login.LoginActivity
import com.sw.ugames.ui.login.ThirdLoginActivity
import java.lang.ref.WeakReference

object OneLoginUtil {

    /**
     * Exposes the object as a static field so Java callers can reach it.
     */
    @JvmField
    val instance = this

    /**
     * Set true only by `initResult` on a success code, and reset by `reInit`.
     */
    var isInitSuccess = false
    /**
     * Held weakly so this singleton does not keep the auth activity reachable. When it is null or
     * cleared, post-login navigation and all custom-view clicks do nothing.
     */
    private var activityRef: WeakReference<Activity>? = null

    //重新初始化，得重新获取token
    fun reInit(context: Context) {
        // Cleared before init so `isOneLoginEnable` stays false until the new init result reports
        // success.
        isInitSuccess = false
        init(context)
    }

    fun init(context: Context) {
        SWOneLoginSDK.getInstance()
            .init(context, "APP_swjoy", { initResult(it) }, false)
    }

    fun isOneLoginEnable(): Boolean {
        // Both conditions are needed: a finished init and a prefetched token that the helper still
        // considers valid.
        return isInitSuccess && OneLoginHelper.with().isPreGetTokenResultValidate
    }

    fun dismissAuthPage() {
        SWOneLoginSDK.getInstance().dismissAuthActivity()
    }

    /**
     * 获取用户信息并且处理登陆成功后的逻辑，例如 页面跳转、退出页面，向服务器通信
     */
    private fun obtainUserInfo(result: Result, intent: Intent?, callback: () -> Unit) {
        // The SDK result is posted to the server through `OneLoginApi`. On success the callback
        // runs first, which dismisses the loading dialog. A null bean then does nothing further,
        // and the auth page stays open.
        OneLoginApi(object : BaseHttpListener<UserBean>() {
            override fun onSuccess(bean: UserBean?) {
                callback();
                bean?.let {
                    val targetIntent = intent
                    ToastUtil.show("登录成功")
                    val viewModel =
                        ShoukaApplication.getApplication().appViewModel
                    viewModel.userInfo.value = it
                    UserManager.getInstance().saveUser(it)
                    SWOneLoginSDK.getInstance().dismissAuthActivity()
                    // Navigation happens only when a target intent was given and the auth activity
                    // is still alive. Otherwise the user is saved and the page closes without
                    // moving on.
                    if (targetIntent != null && activityRef != null && activityRef!!.get() != null) {
                        val context = activityRef!!.get()
                        AppNavigator.startGuarded(context!!, targetIntent)
                    }
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                callback()
                // After a server error the SDK is re-initialised, so `isOneLoginEnable` reports
                // false until the fresh init succeeds.
                reInit(ShoukaApplication.getApplication())
            }
        }, result).doAction()
    }

    fun openOneLoginPage(context: Context, targetIntent: Intent?) {
        // Views are registered before `requestToken` so the auth page can show them. Each call
        // inflates new views bound to this call's target intent.
        addRegisterViews(context, targetIntent)
        SWOneLoginSDK.getInstance().requestToken(generateUiConfig(),
            object : LoginListener() {

                // Created in `onLoginLoading`. On a failed result it is dismissed at once; on a
                // successful one it is dismissed only after the server call returns.
                private var dialog: LoadingDialog? = null
                override fun onAuthActivityCreate(activity: Activity?) {
                    if (activity != null) {
                        activityRef = WeakReference(activity)
                    }
                }

                override fun onLoginLoading() {
                    dialog = LoadingDialog(context)
                    dialog?.show()
                }

                override fun onResult(result: Result?) {
                    result?.let {
                        val intent = targetIntent
                        // A non-success code skips the server call entirely.
                        if (result.code != Code.SUCCESS) {
                            dialog?.dismiss()
                        } else {
                            obtainUserInfo(result, intent) {
                                dialog?.dismiss()
                            }
                        }
                    }
                }
            })
    }

    /**
     * 生成自定义UI
     */
    private fun generateUiConfig(): ThemeConfig {
        // The privacy toast text set here is the same text `LoginClickListener` shows when a
        // third-party button is tapped before the box is checked.
        return ThemeConfig.builder() //             自定义控件
            .setStatusBar(R.color.bg_subtitle, 0, true)
            .setAuthBGImgPath("bg_one_login")
            .setAuthNavReturnImgView("ic_onelogin_back", 24, 24, false, 12)
            .setAuthNavLayout(0xFF3973FF.toInt(), 49, true, false)
            .setAuthNavTextView(
                "", 0, 17, false, "", R.color.white, 17
            )
            .setLogoImgView("ic_launcher", 71, 71, false, 125, 0, 0)
            .setNumberView(R.color.white, 24, 200, 0, 0)
            .setSloganView(0xFFD0D1E2.toInt(), 13, 240, 0, 0)
            .setLogBtnLayout("bg_red_selector", 300, 45, 300, 0, 0)
            .setSwitchView("切换账号", 0xFF3973FF.toInt(), 14, true, 360, 0, 0)
            .setPrivacyLayout(300, 400, 0, 0, true)
            .setPrivacyUnCheckedToastText(
                "请先勾选隐私政策、用户协议"
            )
            .setPrivacyClauseView(-0x7f7f80, R.color.white, 12)
            .setPrivacyClauseTextStrings(
                "登录即代表阅读并同意",
                "隐私政策",
                UrlConfig.privacyUrl,
                "",
                "、",
                "用户协议",
                UrlConfig.serviceUrl,
                "",
                "和",
                "",
                "",
                ""
            )
            .setPrivacyAddFrenchQuotes(true)
            .build()
    }

    private fun initResult(result: Result) {
        // An identity comparison against `Code.SUCCESS`. Any other code leaves `isInitSuccess`
        // false and starts no prefetch.
        if (result.code === Code.SUCCESS) {
            isInitSuccess = true
            SWOneLoginSDK.getInstance().prefetchNumber(8000)
        }
    }

    /**
     * Each view is registered under its own key with root view id 0, using the caller's context
     * for inflation.
     */
    private fun addRegisterViews(context: Context, nIntent: Intent? = null) {
        SWOneLoginSDK.getInstance()
            .addRegisterViewConfig(
                "other_login_type",
                RegisterViewConfig.Builder()
                    .setView(createOtherLoginTypeView(context, nIntent))
                    .setRootViewId(0)
                    .build()
            )
            .addRegisterViewConfig(
                "third_login",
                RegisterViewConfig.Builder()
                    .setView(createThirdLoginView(context, nIntent))
                    .setRootViewId(0)
                    .build()
            )
    }

    /**
     * 创建其他登录方式(手机号登录, 注册, 账号密码登录)
     */
    private fun createOtherLoginTypeView(context: Context, nIntent: Intent? = null): View {
        // Inflated without a parent, so layout params are set by hand: centred horizontally, with
        // a 350dp top margin converted to pixels. The third-login view uses 500dp, which places it
        // lower on the page.
        val view = LayoutInflater.from(context).inflate(R.layout.view_other_login_type, null)
        val viewIds = arrayOf(
            R.id.tv_other_phone_login,
            R.id.tv_account_login,
            R.id.tv_register
        )
        // One listener is shared by all three views and dispatches on the clicked view's id.
        val listener = LoginClickListener(nIntent)
        for (viewId in viewIds) {
            view.findViewById<View>(viewId).setOnClickListener(listener)
        }
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        params.setMargins(0, DensityUtil.dp2px(350f, context), 0, 0)
        view.layoutParams = params
        return view
    }

    /**
     * 创建第三方登录
     */
    private fun createThirdLoginView(context: Context, nIntent: Intent? = null): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_third_login, null)
        val viewIds = arrayOf(
            R.id.iv_qq,
            R.id.iv_wechat
        )
        val listener = LoginClickListener(nIntent)
        for (viewId in viewIds) {
            view.findViewById<View>(viewId).setOnClickListener(listener)
        }
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        params.setMargins(0, DensityUtil.dp2px(500f, context), 0, 0)
        view.layoutParams = params
        return view
    }

    /**
     * Carries the caller's target intent so whichever login screen is opened can continue to it.
     */
    private class LoginClickListener : View.OnClickListener {

        val targetIntent: Intent?

        constructor(nIntent: Intent? = null) {
            targetIntent = nIntent
        }

        override fun onClick(v: View) {
            // `activityRef` is read at click time, so taps before the auth activity exists, or
            // after it has been collected, are ignored. The auth activity then serves as the
            // context for every action below.
            if (activityRef == null || activityRef!!.get() == null) return
            val context = activityRef!!.get()!!
            when (v.id) {
                R.id.tv_other_phone_login -> if (activityRef?.get() != null) {
                    startLoginActivity(context, true, targetIntent)
                }
                R.id.tv_account_login -> startLoginActivity(context, false, targetIntent)
                R.id.iv_wechat -> {
                    // Only the QQ and WeChat buttons require the auth page's privacy checkbox.
                    // Phone, account and register proceed without checking it.
                    if (!OneLoginHelper.with().isPrivacyChecked) {
                        ToastUtil.show("请先勾选隐私政策、用户协议")
                        return
                    }
                    startThirdLoginActivity(context, false, targetIntent)
                }
                R.id.iv_qq -> {
                    if (!OneLoginHelper.with().isPrivacyChecked) {
                        ToastUtil.show("请先勾选隐私政策、用户协议")
                        return
                    }
                    startThirdLoginActivity(context, true, targetIntent)
                }
                R.id.tv_register -> {
                    // Registration opens as a dialog over the auth activity rather than as a new
                    // activity.
                    OneLoginRegisterDialog(context, targetIntent).show()
                }
            }
        }

        private fun startLoginActivity(
            context: Context,
            isByPhone: Boolean,
            nIntent: Intent?
        ) {
            // `isByPhone` is true for the other-phone entry and false for account login. The
            // target intent travels as an extra for `LoginActivity` to use.
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("targetIntent", nIntent)
            intent.putExtra("isByPhone", isByPhone)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppNavigator.startGuarded(context, intent)
        }


        private fun startThirdLoginActivity(
            context: Context,
            qq: Boolean,
            nIntent: Intent?
        ) {
            // `isQQ` is true for QQ and false for WeChat. Unlike `startLoginActivity`, this calls
            // `context.startActivity` directly instead of going through
            // `AppNavigator.startGuarded`.
            val intent = Intent(context, ThirdLoginActivity::class.java)
            intent.putExtra("isQQ", qq)
            intent.putExtra("targetIntent", nIntent)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}

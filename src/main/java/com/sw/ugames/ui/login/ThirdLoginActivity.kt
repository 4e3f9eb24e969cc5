/*
 * Runs a QQ or WeChat login through UMShareAPI right when the screen is created. On success, the
 * returned user is stored in the shared MainViewModel and UserManager, a toast is shown, this
 * screen and the one-key login page close, and targetIntent is started. Results from the platform
 * come back through onActivityResult and are passed on to the SDK.
 */
package com.sw.ugames.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sw.ugames.app.ShoukaApplication
import com.sw.ugames.bean.UserBean
import app.main.core.viewmodel.global.MainViewModel
import app.login.dialog.ThirdPartyLoginHelper
import app.login.dialog.UserManager
import app.util.AppNavigator
import app.util.OneLoginUtil
import app.util.ToastUtil
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class ThirdLoginActivity : AppCompatActivity() {
    /**
     * Lazy, so the extras are read on first access, after the activity has its intent.
     */
    private val targetIntentLazy : Lazy<Intent?> = lazy { intent.getParcelableExtra("targetIntent") }
    private val isQQLazy : Lazy<Boolean> = lazy {
        // A missing extra means QQ, and false selects WeChat.
        intent.getBooleanExtra("isQQ", true)
    }
    private val targetIntent : Intent? get() = targetIntentLazy.value
    private val isQQ get() = isQQLazy.value



    /**
     * extraUserInfo may be null, and it is stored and saved exactly as given. finish runs before
     * navigation, so this screen is not left on the back stack.
     */
    private fun handleLoginSuccess(mSharedViewModel : MainViewModel, activity: ThirdLoginActivity, extraUserInfo : UserBean?) {
        mSharedViewModel.userInfo.value = extraUserInfo
        UserManager.getInstance().saveUser(extraUserInfo)
        ToastUtil.show("登录成功")

        activity.finish()
        //关闭一键登录页面
        OneLoginUtil.dismissAuthPage()
        AppNavigator.startGuarded(
            activity,
            targetIntent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mSharedViewModel = ShoukaApplication.getApplication()
            .getAppViewModelProvider(this).get(MainViewModel::class.java)
        val activity = this
        val authListener = ThirdPartyLoginHelper(this) {
            handleLoginSuccess(mSharedViewModel, activity, it)
        }
        UMShareAPI.get(this).getPlatformInfo(this, if (isQQ) SHARE_MEDIA.QQ else SHARE_MEDIA.WEIXIN, authListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SDK needs this forwarded result to finish the platform login and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}

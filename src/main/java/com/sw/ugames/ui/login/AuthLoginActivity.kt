/*
 * Lets a game ask the user to authorize login with the app's account, and returns RESULT_OK to the
 * caller on agree or RESULT_CANCELED on deny, back, or a cancelled login. On create it fills the
 * game's name, icon and hint from intent extras. If no user is logged in, it opens LoginActivity
 * for a result, flagged with IS_AUTH_LOGIN. authSuccess stays false until a logged-in user is
 * present, and then userInfo is copied from the shared view model. The layout binds
 * AuthLoginViewModel, the title model and the click listener.
 */
package com.sw.ugames.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sw.ugames.BR
import com.sw.ugames.R
import com.sw.ugames.bridge.request.AuthLoginRequestVM
import app.ui.viewmodel.AuthAccount as AuthLoginViewModel
import app.ui.viewmodel.MenuViewModel
import app.login.dialog.UserManager
import com.sw.ugames.ui.base.BaseActivity
import com.sw.ugames.ui.base.DataBindingConfig

class AuthLoginActivity : BaseActivity() {

    private lateinit var mTitleVM: MenuViewModel
    private lateinit var mAuthLoginVM: AuthLoginViewModel
    private lateinit var mAuthLoginRequestVM: AuthLoginRequestVM

    /**
     * The layout receives this as its click parameter, and each handler sets the result the
     * calling screen will receive before closing this one.
     */
    inner class AuthLoginListener {
        fun agree(view: View) {
            setResult(RESULT_OK)
            finish()
        }

        fun deny(view: View) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * This reads lateinit view models, so it has to run after initViewModel, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_auth_login, mAuthLoginVM)
            .addBindingParam(BR.titleVM, mTitleVM)
            .addBindingParam(BR.click, AuthLoginListener())
    }

    override fun initViewModel() {
        mTitleVM = initPageViewModel(
            getActivityViewModel(MenuViewModel::class.java)
        )

        mAuthLoginVM = getActivityViewModel(AuthLoginViewModel::class.java)
        mAuthLoginRequestVM = getActivityViewModel(AuthLoginRequestVM::class.java)
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the user cancels the login screen, this screen closes as cancelled too, so the caller
        // never sees a half-finished authorization.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED)
            finish()
        }
        // A RESULT_OK while no user is logged in changes nothing: authSuccess stays false and the
        // page stays open.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            if (UserManager.getInstance().isLoggedIn) {
                mAuthLoginVM.userInfo.value = getSharedViewModel().userInfo.value
                mAuthLoginVM.authSuccess.value = true
            }
        }
    }

    /**
     * mAuthLoginVM is used right after super.onCreate, so initViewModel must have run by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        intent?.let {
            // A missing extra gives null, and string concatenation then puts the text "null" at
            // the start of the hint.
            val gameName = it.getStringExtra("gameName")
            val icon=it.getStringExtra("icon")
            mAuthLoginVM.gameIcon.value=icon
            mAuthLoginVM.gameName.value = gameName
            mAuthLoginVM.gameHint.value = gameName + "申请使用顺游手咖账号授权并登录"
        }
        // authSuccess starts false here and turns true only in onActivityResult, once a logged-in
        // user is found.
        if (!UserManager.getInstance().isLoggedIn) {
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.putExtra(IS_AUTH_LOGIN, true)
            startActivityForResult(loginIntent, REQUEST_CODE_LOGIN)
            mAuthLoginVM.authSuccess.value = false
        } else {
            mAuthLoginVM.userInfo.value = getSharedViewModel().userInfo.value
            mAuthLoginVM.authSuccess.value = true
        }

    }

    /**
     * This adds the page's title text and turns on the about flag on top of the base setup.
     */
    override fun initPageViewModel(titleViewModel: MenuViewModel): MenuViewModel {
        val viewModel = super.initPageViewModel(titleViewModel)
        viewModel.shareText.value = "授权登录"
        viewModel.showAbout.value = true
        return viewModel
    }

    companion object {
        const val IS_AUTH_LOGIN = "isAuthLogin"
        const val REQUEST_CODE_LOGIN = 1
    }
}

/*
 * Screen that confirms a login for a scanned ticket. initViewModel creates the title, request and
 * UI view models, copies the app's user info into the UI model and observes the request model's
 * loginSuccess. getDataBindingConfig reads these lateinit fields, so initViewModel must run before
 * it. The login click sends the ticket with the current user id, and a true result shows a toast
 * and closes the page.
 */
package com.sw.ugames.ui.webgame

import android.os.Bundle
import android.view.View
import com.sw.ugames.BR
import com.sw.ugames.R
import app.ui.viewmodel.MenuViewModel
import com.sw.ugames.ui.base.BaseActivity
import com.sw.ugames.ui.base.DataBindingConfig
import app.game.list.ScanLoginViewModel as ScanResultRequestVM
import app.main.core.viewmodel.global.MainViewModel as ScanResultVM
import com.sw.ugames.util.showToast

/** 扫描结果 */
class ScanResultActivity : BaseActivity() {
    private lateinit var titleVM         : MenuViewModel
    private lateinit var requestVM       : ScanResultRequestVM
    private lateinit var uiVM            : ScanResultVM
    
    /**
     * Read from the intent once, on first use; a missing extra becomes an empty string.
     */
    private val ticket : String by lazy { intent.getStringExtra("ticket") ?: "" }
    
    override fun getDataBindingConfig() : DataBindingConfig =
        DataBindingConfig(R.layout.activity_scan_result, uiVM)
            .addBindingParam(BR.titleVM, titleVM)
            .addBindingParam(BR.click, ClickProxy())
    
    override fun initViewModel() {
        titleVM   = initPageViewModel( getActivityViewModel(MenuViewModel::class.java) )
        requestVM = getActivityViewModel(ScanResultRequestVM::class.java)
        uiVM      = getActivityViewModel(ScanResultVM::class.java)
        // Copies the current value once, so later changes to the app's user info are not reflected
        // here.
        uiVM.userInfo.value = getAppViewModel().userInfo.value
        requestVM.loginSuccess.observe( this ) { onLoginResult(it) }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    
    /** 登录成功时提示并关闭页面 */
    private fun onLoginResult(b: Boolean) {
        // A false result leaves the page open and shows nothing.
        if (!b) return
        "登录成功！".showToast()
        finish()
    }
    
    /**
     * 布局中绑定的点击事件
     */
    inner class ClickProxy {
        fun onCancelClick(view: View) {
            finish()
        }
        
        fun onLoginClick(view: View) {
            // The !! throws if the app holds no user info at click time.
            requestVM.requestLogin( ticket, getAppViewModel().userInfo.value!!.user.userId )
        }
    }
    
    override fun initPageViewModel(titleViewModel: MenuViewModel?) : MenuViewModel =
        super.initPageViewModel(titleViewModel).apply {
            shareText.value = "扫描结果"
            showAbout.value = true
        }
}

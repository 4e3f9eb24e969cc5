/*
 * Runs a QR-code scanner that turns a decoded login code into a pre-login request and then opens a
 * result screen. onScanResultCallback takes each decoded result, sets the shared isScan flag so
 * later results are ignored, and calls requestPreLogin. That method posts ScanPreLoginApi with the
 * current user id, and the lazily built listener handles the reply. Every failure path clears
 * isScan so the next decoded code is accepted. Camera start, permission handling, torch toggling
 * and release all go through the same MyCameraScan instance, while a looping ObjectAnimator drives
 * LineAnim to move and fade the scan line.
 */
package com.sw.ugames.ui.webgame

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import com.king.zxing.CaptureActivity
import com.sw.ugames.R
import com.sw.ugames.app.ShoukaApplication
import com.sw.ugames.bean.ScanPreLoginBean
import com.sw.ugames.net.api.api.ScanPreLoginApi
import com.sw.ugames.net.listener.BaseHttpListener
import app.login.dialog.UserManager
import app.util.AppNavigator
import app.util.ToastUtil
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.util.LogUtils
import com.king.zxing.util.PermissionUtils

class ScanActivity : CaptureActivity() {

    private val lineView by lazy { findViewById<ImageView>(R.id.iv_line) }

    private val cameraScan: MyCameraScan by lazy { MyCameraScan(this, previewView) }

    /**
     * 请求登录预检接口回调处理
     */
    private val listener by lazy {
        // Only a non-empty ticket leaves isScan set, because the activity then finishes; every
        // other outcome clears it so scanning resumes.
        object : BaseHttpListener<ScanPreLoginBean>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                isScan = false
            }

            override fun onSuccess(t: ScanPreLoginBean?) {
                if (t != null) {
                    // A null-free reply with an empty ticket means the scanned code was not a
                    // login code.
                    if (TextUtils.isEmpty(t.ticket)){
                        isScan = false
                        ToastUtil.show("非登录二维码，请重试！")
                    }else {
                        //登录二维码，跳转扫码结果页
                        val intent = Intent(this@ScanActivity, ScanResultActivity::class.java)
                        intent.putExtra("ticket", t.ticket)
                        AppNavigator
                            .startGuarded(this@ScanActivity, intent)
                        this@ScanActivity.finish()
                    }
                }else{
                    isScan = false
                }
            }
        }
    }

    /**
     * True from the moment a result is accepted until the request fails or is rejected; while
     * true, further decoded results are dropped.
     */
    private var isScan:Boolean = false//防止重复扫描标记

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The 200 ms delay lets previewView be laid out before its height is read; before layout
        // the height is 0 and both margins would be 0.
        lineView.postDelayed({
            //扫描线动画
            lineView.visibility = View.VISIBLE
            // For a preview 1000 px tall, the line moves from a top margin of 100 to 600.
            val startMargin = (previewView.height * 0.1f).toInt()
            val endMargin = (previewView.height * 0.6f).toInt()
            val animator = ObjectAnimator.ofInt(
                LineAnim(lineView,startMargin,endMargin),
                "topMargin",
                startMargin,
                endMargin
            )
            animator.duration = 2500
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.repeatMode = ObjectAnimator.RESTART
            animator.start()
        },200)
    }

    override fun onDestroy() {
        cameraScan.release()
        super.onDestroy()
    }

    override fun initCameraScan() {
        cameraScan.setPlayBeep(true)
            .setAnalyzer(QRCodeAnalyzer())
            .bindFlashlightView(ivFlashlight)
            .setOnScanResultCallback(app.ui.common.ScanResultListener(this))
    }

    companion object {
        @JvmStatic
        fun onScanResultCallback(activity: ScanActivity, result: com.google.zxing.Result): Boolean {
                // Duplicate results that arrive while a request is in flight are swallowed here.
                if (activity.isScan) {
                    return true
                }
                activity.isScan = true
                activity.requestPreLogin(result.text)
                return true
        }
    }

    override fun startCamera() {
        if (PermissionUtils.checkPermission(this, "android.permission.CAMERA")) {
            cameraScan.startCamera()
        } else {
           LogUtils.d("checkPermissionResult != PERMISSION_GRANTED")
            //checkPermissionResult != PERMISSION_GRANTED时去请求相机权限
            PermissionUtils.requestPermission(this, "android.permission.CAMERA", 134)
        }
    }

    override fun requestCameraPermissionResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // On grant, startCamera runs again and now passes its permission check; on denial, the
        // screen closes.
        if (PermissionUtils.requestPermissionsResult("android.permission.CAMERA",
                permissions,
                grantResults)){
            //请求相机权限成功
            startCamera()
        } else {
            ToastUtil.show("请前往设置开启相机权限")
            finish()
        }
    }

    public override fun toggleTorchState() {
        val isTorchOn = cameraScan.isTorchEnabled()
        cameraScan.enableTorch(!isTorchOn)
       // The flashlight view's selected state mirrors the new torch state.
       ivFlashlight?.isSelected = !isTorchOn
    }

    public override fun getFlashlightId(): Int {
        return R.id.tv_flashlight
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    fun onBackClick(v: View) {
        finish()
    }

    /**
     * 请求登录预检接口
     */
    private fun requestPreLogin(ticket: String) {
        // When not logged in, isScan is cleared before redirecting, so a code scanned after login
        // is still handled.
        if (!UserManager.getInstance().isLoggedIn()) {
            isScan = false
            AppNavigator
                .redirectToLogin(this@ScanActivity, null)
            return
        }
        // This assumes a logged-in user always has userInfo set; a null value throws here.
        val userId = ShoukaApplication.getInstance().getAppViewModel().userInfo.value!!.user.userId
        ScanPreLoginApi(listener,userId,ticket).doAction()
    }

    class LineAnim{
        val view: View
        val start:Int
        val end:Int
        var topMargin = 0
        @Keep
        set(value) {
            //在起止区间首尾各10%的范围内渐显、渐隐
            var alp1 = ((value - start)/((end - start) *0.1f))
            var alp2 = ((end - value)/((end - start) *0.1f))
            //开始渐显
            if (alp1 <= 1.0f)
                this.view.alpha = alp1
            //结束渐隐
            if (alp2 <= 1.0f)
                this.view.alpha = alp2
            field = value/1
            val lp: ViewGroup.MarginLayoutParams = this.view.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = topMargin
            // Changing the margin has no visible effect until a new layout pass runs.
            this.view.requestLayout()
        }

        constructor(view: View,start:Int,end:Int) {
            this.view = view
            this.start = start
            this.end = end
        }
    }
}

/*
 * Shows a centered registration dialog that takes an account, a password and its confirmation,
 * plus an ID card number and real name when the server asks for them, and sends them to a
 * registration API. show() displays the dialog and then asks a real-name check API whether ID
 * details are needed; a flag of 1 sets isNeedRealName and reveals the two hidden fields. The
 * register button checks the inputs in a fixed order and reads that flag, so ID checks apply only
 * once the check has answered. On success the user is published to the app view model, saved
 * through UserManager, the one-login auth screen is closed, and targetIntent is started if one was
 * given.
 */
package app.login.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.common.UrlConfig
import app.util.AppNavigator
import app.util.IdCardUtil
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.ToastUtil
import com.sw.onelogin.SWOneLoginSDK
import com.sw.ugames.R
import com.sw.ugames.app.ShoukaApplication
import com.sw.ugames.bean.RealNameAuthFlagBean
import com.sw.ugames.bean.UserBean
import com.sw.ugames.net.api.api.LoginByRegisterApi
import com.sw.ugames.net.api.api.RealNameCheckApi
import com.sw.ugames.net.listener.BaseHttpListener

/**
 * mContext is used to inflate the layout, open the policy pages and start targetIntent.
 * targetIntent defaults to null, and then a successful registration starts nothing.
 */
class OneLoginRegisterDialog(val mContext: Context, private val targetIntent: Intent? = null) :
    Dialog(mContext, R.style.base_dialog) {

    /**
     * Assigned in createContentView during init, so both are set before show() or any click. They
     * are fields because the callback in show() makes them visible.
     */
    lateinit var etIdCard: EditText
    lateinit var etRealName: EditText
    /**
     * Written only by the real-name check in show(). It stays false until that response arrives,
     * so a tap on register before then skips the ID card and name checks.
     */
    var isNeedRealName = false

    /**
     * Builds the content view at construction time, then sizes the window to its content, centers
     * it and applies the dialogAnim animation.
     */
    init {
        window?.setContentView(createContentView())
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.attributes?.windowAnimations = R.style.dialogAnim
        window?.setGravity(Gravity.CENTER)
    }

    private fun createContentView(): View {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_one_login_register, null)
        val etLoginAccount: EditText = view.findViewById(R.id.login_account)
        val etLoginPwd: EditText = view.findViewById(R.id.login_password)
        val etLoginRePwd: EditText = view.findViewById(R.id.login_repassword)
        etIdCard = view.findViewById(R.id.login_idcard)
        // Hidden until the real-name check reports that ID details are required.
        etIdCard.visibility = View.GONE

        etRealName = view.findViewById(R.id.login_realname)
        etRealName.visibility = View.GONE

        val cbPwd: CheckBox = view.findViewById(R.id.login_password_show)
        val cbRePwd: CheckBox = view.findViewById(R.id.login_repassword_show)
        val cbAgree: CheckBox = view.findViewById(R.id.login_register_agree)
        val tvProtocol: TextView = view.findViewById(R.id.register_protocol)
        val tvRegister: TextView = view.findViewById(R.id.login_register)
        val ivCancel: ImageView = view.findViewById(R.id.dialog_cancel)
        // Each checkbox toggles its own field between masked and plain text.
        cbPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            setPasswordVisible(etLoginPwd, buttonView, isChecked)
        }
        cbRePwd.setOnCheckedChangeListener { buttonView, isChecked ->
            setRePasswordVisible(etLoginRePwd, buttonView, isChecked)
        }
        // Two clickable link spans for the protocol line; each opens a web page with a title and a
        // URL from UrlConfig.
        val colorA = arrayOf(
            object :
                SpannableUtils.ClickableLinkSpan("隐私政策", ResourceUtils.getColor3(R.color.txt_3), true) {
                override fun onClick(widget: View) {
                    AppNavigator.openWebPage(mContext, "隐私政策", UrlConfig.privacyUrl)
                }
            },
            object :
                SpannableUtils.ClickableLinkSpan("用户协议", ResourceUtils.getColor3(R.color.txt_3), true) {
                override fun onClick(widget: View) {
                    AppNavigator.openWebPage(mContext, "服务协议与服务条款", UrlConfig.serviceUrl)
                }
            })
        SpannableUtils.setClickableSpans(tvProtocol, "登录即代表阅读并同意 隐私政策、用户协议", *colorA)

        tvRegister.setOnClickListener {
            onRegisterClick(etLoginAccount, etLoginPwd, etLoginRePwd, this, cbAgree, it)
        }
        ivCancel.setOnClickListener { onCancelClick(this, it) }
        return view
    }

    private fun setPasswordVisible(
        etPwd: EditText,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) { //显示密码
            etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else { //隐藏密码
            etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    private fun setRePasswordVisible(
        etPwd: EditText,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) { //显示密码
            etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else { //隐藏密码
            etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: account of at least 6
     * characters, password of 6 to 16 characters, matching confirmation, ID details when required,
     * then the agreement box. For example, account "abc123" passes, but password "12345" has
     * length 5 and fails the format check even if the confirmation matches.
     */
    private fun onRegisterClick(
        etLoginAccount: EditText,
        etLoginPwd: EditText,
        etLoginRePwd: EditText,
        oneLoginRegisterDialog: OneLoginRegisterDialog,
        cbAgree: CheckBox,
        view: View
    ) {
        val account = etLoginAccount.text.toString()
        val pwd = etLoginPwd.text.toString()
        val rePwd = etLoginRePwd.text.toString()
        val idCard = oneLoginRegisterDialog.etIdCard.text.toString()
        val realName = oneLoginRegisterDialog.etRealName.text.toString()
        val isAgree = cbAgree.isChecked
        if (!TextUtils.isEmpty(account) && account.length > 5) {
            if (!TextUtils.isEmpty(pwd) && pwd.length < 17 && pwd.length > 5) {
                if (pwd == rePwd) {
                    // Short-circuits, so verifyIdCardRealNamePass runs only when isNeedRealName is
                    // true. Otherwise idCard and realName are still sent, holding whatever the
                    // hidden fields contain.
                    if (!oneLoginRegisterDialog.isNeedRealName || verifyIdCardRealNamePass(
                            idCard,
                            realName
                        )
                    ) {
                        if (isAgree) {
                            // doAction() starts the request with all five inputs.
                            LoginByRegisterApi(object : BaseHttpListener<UserBean>() {
                                override fun onSuccess(data: UserBean?) {
                                    // A null body counts as a failure and shows the same toast as
                                    // onError.
                                    if (null != data) {
                                        // The order is: publish the user, persist it, close the
                                        // one-login auth screen, then navigate.
                                        ShoukaApplication.getInstance().getAppViewModel().userInfo.setValue(data)
                                        UserManager.getInstance().saveUser(data)
                                        SWOneLoginSDK.getInstance().dismissAuthActivity()
                                        if (oneLoginRegisterDialog.targetIntent != null) {
                                            AppNavigator.startGuarded(
                                                oneLoginRegisterDialog.mContext,
                                                oneLoginRegisterDialog.targetIntent
                                            )
                                        }
                                    } else {
                                        ToastUtil.show("\u6ce8\u518c\u5931\u8d25")
                                    }
                                }

                                override fun onError(t: Throwable) {
                                    // Runs the base listener's error handling before showing the
                                    // failure toast.
                                    super.onError(t)
                                    ToastUtil.show("\u6ce8\u518c\u5931\u8d25")
                                }
                            }, account, pwd, rePwd, idCard, realName).doAction()
                        } else {
                            ToastUtil.show("请先勾选隐私政策、用户协议")
                        }
                    } else {
                        ToastUtil.show("身份证或者姓名输入不正确")
                    }
                } else {
                    ToastUtil.show("两次密码输入不一致")
                }
            } else {
                ToastUtil.show("请输入正确的密码格式（6-16位）")
            }
        } else {
            ToastUtil.show("请输入正确的账号格式")
        }
    }

    private fun onCancelClick(oneLoginRegisterDialog: OneLoginRegisterDialog, view: View) {
        oneLoginRegisterDialog.dismiss()
    }

    /**
     * The name is only checked for being non-empty; the ID number is validated by
     * IdCardUtil.isIdCard. An empty name returns false without checking the ID.
     */
    private fun verifyIdCardRealNamePass(idCard: String, realName: String): Boolean {
        return if (TextUtils.isEmpty(realName)) {
            false
        } else {
            IdCardUtil.isIdCard(idCard)
        }
    }

    /**
     * super.show() runs first, so isShowing is already true when the response comes. The check is
     * sent again every time the dialog is shown.
     */
    override fun show() {
        super.show()
        RealNameCheckApi(object : BaseHttpListener<RealNameAuthFlagBean>() {
            override fun onSuccess(data: RealNameAuthFlagBean?) {
                if (null == data) {
                    return
                }
                // Only a flag that converts to byte 1 turns the requirement on. For example, a
                // flag of 1 gives true and 0 gives false.
                isNeedRealName = data.realNameFlag.toByte() == 1.toByte()
                // If the dialog was dismissed before the response arrived, the flag is still
                // stored but the fields are left hidden.
                if (isShowing && isNeedRealName) {
                    etIdCard.visibility = View.VISIBLE
                    etRealName.visibility = View.VISIBLE
                }
            }
        }, false).doAction()
    }
}

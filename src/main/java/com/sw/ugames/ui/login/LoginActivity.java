/*
 * Login screen offering phone-code, account/password, one-key, WeChat and QQ login, with most
 * actions gated by a privacy checkbox. Results from AccountViewModel, SdkLoginViewModel and the
 * third-party helper are written to MainViewModel.userInfo and saved through UserManager. The
 * userInfo observer then shows success, closes the screen, dismisses the one-key auth page and
 * starts targetIntent. When launched with isAuthLogin, it returns RESULT_OK on success and
 * RESULT_CANCELED on back press or menu close.
 */
package com.sw.ugames.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.bridge.state.LoginViewModel;
import com.sw.ugames.ui.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.main.viewmodel.request.AccountViewModel;
import app.game.vm.SdkLoginViewModel;
import app.ui.viewmodel.MenuViewModel;
import app.databinding.ActivityLoginBinding;
import app.base.DataBindingBuilder;
import app.login.dialog.RegisterDialog;
import app.login.dialog.UserManager;
import app.login.dialog.ThirdPartyLoginHelper;
import app.util.AppNavigator;
import app.util.SpannableUtils;
import app.util.ToastUtil;
import app.util.OneLoginUtil;
import app.util.PrefsUtils;
import app.common.UrlConfig;
import app.main.core.viewmodel.global.MainViewModel;

public class LoginActivity extends BaseActivity {
    /**
     * Preference key under which the app version code is stored each time the privacy check
     * passes.
     */
    public static final String LAST_VERSION_CODE_KEY = "LAST_PACKAGE_VERSIONCODE";

    /**
     * Set from the isAuthLogin extra; when true, back press, menu close and successful login each
     * set a result for the caller.
     */
    private boolean authLogin = false;
    public LoginViewModel loginViewModel;
    public MenuViewModel pageViewModel;
    public AccountViewModel accountViewModel;
    public SdkLoginViewModel authModel;
    public MainViewModel userState;
    /**
     * Started after a successful login; read from the targetIntent extra and null when that extra
     * is absent.
     */
    private Intent targetIntent;
    private ThirdPartyLoginHelper shareHelper;

    /**
     * cacheUser posts with postValue and updateUser sets with setValue; both ignore null and save
     * through UserManager, and the userInfo change is what drives onLoginSuccess.
     */
    private void cacheUser(UserBean data) {
        if (data != null) {
            userState.userInfo.postValue(data);
            UserManager.getInstance().saveUser(data);
        }
    }

    private void updateUser(UserBean data) {
        if (data != null) {
            userState.userInfo.setValue(data);
            UserManager.getInstance().saveUser(data);
        }
    }

    /**
     * On success shows a sent toast, starts the countdown and disables the code button;
     * updateResult is unboxed, so null must not be posted.
     */
    private void onSendCodeResult(Boolean updateResult) {
        if (updateResult) {
            ToastUtil.show("已发送...");
            loginViewModel.startCountdown();
            loginViewModel.codeEnabled.set(false);
        } else {
            ToastUtil.show("发送失败！");
        }
    }

    /**
     * Ignores null users. finish only marks the activity for closing, so the dismiss and
     * navigation calls after it still run.
     */
    private void onLoginSuccess(UserBean data) {
        if (data != null) {
            ToastUtil.show("登录成功");
            if(authLogin) {
                setResult(RESULT_OK);
            }
            finish();
            OneLoginUtil.instance.dismissAuthPage();
            AppNavigator.startGuarded(this, targetIntent);
        }
    }

    /**
     * Fed by title menu clicks; a true value closes the screen, returning RESULT_CANCELED in auth
     * mode.
     */
    private void onFinishRequested(Boolean done) {
        if (done) {
            if (authLogin) {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * These static accessors give LoginHandler the helper, the binding and the privacy check; both
     * binding accessors return the same mViewDataBinding.
     */
    public static ThirdPartyLoginHelper getShareListener(LoginActivity obj) {
        return obj.shareHelper;
    }

    public static ViewDataBinding getRightCheckBinding(LoginActivity obj) {
        return obj.mViewDataBinding;
    }

    public static ViewDataBinding getLeftCheckBinding(LoginActivity obj) {
        return obj.mViewDataBinding;
    }

    public static boolean canProceedWithPrivacy(LoginActivity obj, Context c) {
        return obj.checkPrivacyAccepted(c);
    }

    @Override
    public DataBindingBuilder getDataBindingConfig() {
        // loginViewModel and pageViewModel must be set by initViewModel first; LoginHandler is
        // bound as the click target.
        return new DataBindingBuilder(R.layout.activity_login, loginViewModel)
                .addBindingParam(BR.click, new LoginHandler())
                .addBindingParam(BR.titleVM, pageViewModel);
    }

    @Override
    public void initViewModel() {
        loginViewModel = getActivityViewModel(LoginViewModel.class);
        getLifecycle().addObserver(loginViewModel);
        accountViewModel = getActivityViewModel(AccountViewModel.class);
        authModel = getActivityViewModel(SdkLoginViewModel.class);
        userState = getAppViewModel();
        pageViewModel = initPageViewModel(getActivityViewModel(MenuViewModel.class));
    }

    @Override
    public void onBackPressed() {
        // Same cancellation result as onFinishRequested, set before the default back handling
        // finishes the activity.
        if (authLogin) {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both texts get the same two clickable spans opening the privacy policy and user
        // agreement pages; the titles passed are the ones the web screen treats as policy pages,
        // so those pages skip its refresh.
        SpannableUtils.setClickableSpans(((ActivityLoginBinding) mViewDataBinding).titleText, "登录即代表阅读并同意《隐私政策》、《用户协议》",
                new SpannableUtils.ClickableLinkSpan("《隐私政策》", Color.WHITE) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AppNavigator.openWebPage(LoginActivity.this, "隐私政策", UrlConfig.privacyUrl);
                    }
                },
                new SpannableUtils.ClickableLinkSpan("《用户协议》", Color.WHITE) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AppNavigator.openWebPage(LoginActivity.this, "服务协议与服务条款", UrlConfig.serviceUrl);
                    }
                });
        SpannableUtils.setClickableSpans(((ActivityLoginBinding) mViewDataBinding).protocolText, "登录即代表阅读并同意《隐私政策》、《用户协议》",
                new SpannableUtils.ClickableLinkSpan("《隐私政策》", Color.WHITE) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AppNavigator.openWebPage(LoginActivity.this, "隐私政策", UrlConfig.privacyUrl);
                    }
                },
                new SpannableUtils.ClickableLinkSpan("《用户协议》", Color.WHITE) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AppNavigator.openWebPage(LoginActivity.this, "服务协议与服务条款", UrlConfig.serviceUrl);
                    }
                });
        authLogin = getIntent().getBooleanExtra("isAuthLogin", false);
        targetIntent = getIntent().getParcelableExtra("targetIntent");

        // isByPhone defaults to true; the password fields are visible only for account login, and
        // the radio group selection follows the same flag.
        boolean isByPhone = getIntent().getBooleanExtra("isByPhone", true);
        loginViewModel.passwordVisible.set(!isByPhone);
        ((ActivityLoginBinding) mViewDataBinding).loginTypeGroup.check(isByPhone ? R.id.phone : R.id.account);

        // Every login path, including the third-party callback below, ends in userInfo, so the
        // single userInfo observer handles success for all of them.
        accountViewModel.sendCodeResult.observe(this, data -> onSendCodeResult(data));
        accountViewModel.loginResult.observe(this, this::cacheUser);
        authModel.userData.observe(this, this::updateUser);
        userState.userInfo.observeInActivity(this, data -> onLoginSuccess(data));

        shareHelper = new ThirdPartyLoginHelper(this, new ThirdPartyLoginHelper.LoginCallback() {
            @Override
            public void onUserReady(UserBean data) {
                userState.userInfo.setValue(data);
                UserManager.getInstance().saveUser(data);
            }
        });
    }

    /**
     * Does not call super.initPageViewModel. It raises loading, shows settings, sets the login
     * title text and routes menu clicks to onFinishRequested; it runs from initViewModel, so the
     * observer is registered during initialization.
     */
    @Override
    public MenuViewModel initPageViewModel(MenuViewModel viewModel) {
        viewModel.loading.setValue(true);
        viewModel.showSettings.setValue(true);
        viewModel.menuClicked.observe(this, done -> onFinishRequested(done));
        viewModel.shareText.setValue("登录");
        return viewModel;
    }

    /**
     * Returns false with a toast while privacyAccepted is false; otherwise it writes the current
     * version code under LAST_VERSION_CODE_KEY on every passing check, not just the first.
     */
    private boolean checkPrivacyAccepted(Context context) {
        if (!loginViewModel.privacyAccepted) {
            ToastUtil.show("请先勾选隐私政策、用户协议");
            return false;
        }
        PrefsUtils.putLong2(LAST_VERSION_CODE_KEY, AppNavigator.getVersionCode(context));
        return true;
    }

    /**
     * Click handler bound to the layout; login and register actions first pass
     * canProceedWithPrivacy, while code sending, forgot password, one-key and help do not.
     */
    public class LoginHandler {
        public void onBackClick(View obj) {
            LoginActivity.this.finish();
        }

        public void onWeixinLoginClick(View view) {
            if (canProceedWithPrivacy(LoginActivity.this, view.getContext())) {
                // The platform profile result goes to shareHelper, whose callback writes the user
                // into userInfo.
                UMShareAPI.get(view.getContext()).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, getShareListener(LoginActivity.this));
            }
        }

        public void onQqLoginClick(View view) {
            if (canProceedWithPrivacy(LoginActivity.this, view.getContext())) {
                UMShareAPI.get(view.getContext()).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, getShareListener(LoginActivity.this));
            }
        }

        public void onAgreeToggle(View obj) {
            ImageView iconView = ((ActivityLoginBinding) LoginActivity.getRightCheckBinding(LoginActivity.this)).rightCheckIcon;
            ImageView iconView2 = ((ActivityLoginBinding) LoginActivity.getLeftCheckBinding(LoginActivity.this)).leftCheckIcon;

            // Flips privacyAccepted and sets both checkbox icons from the new value, so the two
            // always show the same state.
            LoginActivity.this.loginViewModel.privacyAccepted = !LoginActivity.this.loginViewModel.privacyAccepted;
            iconView.setImageResource(LoginActivity.this.loginViewModel.privacyAccepted ? R.mipmap.ico_register_checkbox_check : R.mipmap.ico_register_checkbox_uncheck);
            iconView2.setImageResource(LoginActivity.this.loginViewModel.privacyAccepted ? R.mipmap.ico_register_checkbox_check : R.mipmap.ico_register_checkbox_uncheck);
        }

        public void onSendCodeClick(View view) {
            // The phone number is taken from errorMessage and must be exactly 11 characters; null
            // or any other length shows an error toast and sends no request.
            String phoneNumber = loginViewModel.errorMessage.get();
            if (phoneNumber != null && phoneNumber.length() == 11) {
                accountViewModel.sendCode(phoneNumber);
            } else {
                ToastUtil.show("请输入正确的手机号！");
            }
        }

        public void onLoginClick(View view) {
            if (!canProceedWithPrivacy(LoginActivity.this, view.getContext())) {
                return;
            }
            // errorMessage and toastMessage supply the username and password for this login.
            String username = loginViewModel.errorMessage.get();
            String pass = loginViewModel.toastMessage.get();
            accountViewModel.login(username, pass);
        }

        public void onRegisterClick(View view) {
            if (!canProceedWithPrivacy(LoginActivity.this, view.getContext())) {
                return;
            }
            // Unlike onLoginClick, this reads the account and password fields.
            String username = loginViewModel.account.get();
            String pass = loginViewModel.password.get();
            accountViewModel.loginByAccount(username, pass);
        }

        public void onForgotPasswordClick(View view) {
            AppNavigator.openWebPage(view.getContext(), "忘记密码", "https://i.passport.example/findPwd/step1");
        }

        public void onOneKeyLoginClick(View view) {
            // When one-key login is available the screen just closes; otherwise a toast says the
            // phone does not support it.
            if (OneLoginUtil.instance.isOneLoginEnable()) {
                LoginActivity.this.finish();
            } else {
                ToastUtil.show("您的手机暂不支持一键登录");
            }
        }

        public void onHelpClick(View view) {
            new RegisterDialog().showFromContext(view.getContext());
        }
    }
}

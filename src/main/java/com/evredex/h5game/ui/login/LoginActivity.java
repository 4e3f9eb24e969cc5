/*
 * Handles account login: a username and password form, a show-password checkbox, dialogs for code
 * login and registration, third-party sign-in through UMShareAPI, and a forgot-password web page.
 * Form submission validates the input and sends a login request, whose callback passes the
 * returned user to handleLoginResult, which saves the session and opens the main screen. The
 * activity registers itself in ActivityRegistry and forwards activity results to UMShareAPI so
 * third-party authorisation can complete; that SDK instance is released in onDestroy.
 */
package com.evredex.h5game.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.evredex.h5game.net.CountdownCallback;
import com.evredex.h5game.net.request.LoginRequest;
import com.evredex.h5game.comm.SessionManager;
import com.evredex.h5game.comm.base.BaseFragmentActivity;
import com.evredex.h5game.comm.bean.UserBean;
import app.util.DensityUtil;
import app.util.PrefsUtils;
import app.util.ToastUtil;
import com.evredex.h5game.util.WindowUtils;
import com.evredex.h5game.ui.manager.ActivityRegistry;
import com.evredex.h5game.ui.main.MainActivity;
import com.evredex.h5game.ui.web.BrowserActivity;
import com.sw.ugames.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginActivity extends BaseFragmentActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    EditText userNameEdit, passwordEdit;

    ThirdPartyLogin thirdPartyLogin;

    /**
     * CLEAR_TOP removes any activities above an existing login instance, and NEW_TASK allows this
     * to be started from a context that is not an activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setupWindow(this);
        setContentView(R.layout.activity_login);
        thirdPartyLogin = new ThirdPartyLogin(this);
        // Registers this screen in the shared activity registry, which MainActivity also joins in
        // its initView.
        ActivityRegistry.getInstance().add(this);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the third-party authorisation started in onClickQQ or
        // onClickWX deliver its outcome to thirdPartyLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on the login screen closes every registered activity; the method then falls
            // through, so the default back handling still runs.
            finishAllActivities();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        // 设置Checkbox的状态改变监听器
        ((CheckBox) findViewById(R.id.icon_show_password)).setOnCheckedChangeListener(this);
        passwordEdit = (EditText) findViewById(R.id.user_password);
        userNameEdit = (EditText) findViewById(R.id.user_name);
        findViewById(R.id.login_button).setOnClickListener(this);
        ImageView loginHeader = (ImageView) findViewById(R.id.login_header);
        ViewGroup.LayoutParams ps = loginHeader.getLayoutParams();
        // The header height is 0.589 times the screen width; on a 1080 px wide screen that is
        // (int) 636.12, giving 636 px.
        ps.height = (int) (DensityUtil.getScreenWidth(this) * 0.589f);
    }

    public void onClickCode(View view) {
        new CodeLoginFragment().showDialog(getSupportFragmentManager());
    }

    public void onClickRegister(View view) {
        new RegisterFragment().showDialog(getSupportFragmentManager());
    }

    public void onClickQQ(View view) {
        // thirdPartyLogin receives the platform user info asynchronously; this handler and
        // onClickWX differ only in the SHARE_MEDIA value they pass.
        UMShareAPI.get( this ).getPlatformInfo(this, SHARE_MEDIA.QQ, thirdPartyLogin);
    }

    public void onClickWX(View view) {
        UMShareAPI.get( this ).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, thirdPartyLogin);
    }

    public void onClickForgetPassword(View view) {
        BrowserActivity.a(this,"https://passport.account.example/forgetPwd/index.jsp","忘记密码");
    }

    /**
     * Callback for the password login request; only a non-null user is passed on, and onError
     * simply delegates to CountdownCallback, so error handling is whatever that parent class does.
     */
    CountdownCallback<UserBean> loginCallback = new CountdownCallback<UserBean>() {

        @Override
        public void onResult(UserBean entity) {
            if (entity != null) {
                handleLoginResult(LoginActivity.this, entity);
            }
        }

        /**
         *  重写父类中方法
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    /**
     * 复选框事件监听
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checked shows the password as plain text, and unchecked masks it again.
        passwordEdit.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                String userName = userNameEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                // Both fields must be at least two characters long; a one-letter username, for
                // example, is rejected with a toast and no request is sent.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)
                        || userName.length() <= 1 || password.length() <= 1) {
                    ToastUtil.show("请输入正确的用户名或密码");
                    return;
                }
                new LoginRequest(loginCallback, this, userName, password).doAction();
                break;
        }
    }

    /**
     * Static and given the activity explicitly, so it can be called from outside this class with
     * any activity that should be closed after a successful login.
     */
    public static void handleLoginResult(Activity activity, UserBean entity) {
        // 请求成功
        if (entity != null) {
            // 保存登录用户
            SessionManager.saveUser(entity);
            // 验证用户是否签到
            if (entity.isIsSignIn()) {
                // The sign-in key appends the user id to a fixed prefix, so each account keeps its
                // own last sign-in time; the id is read back from SessionManager, so this must run
                // after saveUser.
                PrefsUtils.putLong2("LAST_SIGN_DATE_KEY" + SessionManager.getUserBean().getUser().getUserId(), System.currentTimeMillis());
            }
            // Success is judged by SessionManager's state after saving, not by the response alone;
            // only then is the main screen opened and the calling activity finished.
            if (SessionManager.isLoggedIn()) {
                MainActivity.start(activity);
                activity.finish();
            } else {
                ToastUtil.show("登录失败");
            }
        }
    }
}

/*
 * The settings screen on BaseActivity. initViewModel makes the title and settings models at
 * activity scope, and getDataBindingConfig binds them together with a click handler. onCreate adds
 * the 注销账号 click after the base class has inflated the layout. The layout calls the handler's
 * methods through data binding to open the real-name and phone screens or to log out.
 */
package com.sw.ugames.ui.personal;

import android.os.Bundle;
import android.view.View;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.ui.base.BaseActivity;

import app.base.DataBindingBuilder;
import app.common.UrlConfig;
import app.databinding.SettingsActivityBinding;
import app.login.dialog.UserManager;
import app.ui.viewmodel.MenuViewModel;
import app.util.AppNavigator;
import ui.personal.SettingsViewModel;

/**
 * 设置: the user's avatar, name and real-name state; opens real-name check and phone binding, and
 * logs out.
 */
public class SettingActivity extends BaseActivity {
    private MenuViewModel titleModel;
    private SettingsViewModel settingsViewModel;

    @Override
    protected void initViewModel() {
        // Both fields are set here because BaseActivity.onCreate calls this before
        // getDataBindingConfig, which reads them.
        titleModel = getActivityViewModel(MenuViewModel.class);
        // The title text is shown through the titleVM variable bound below.
        titleModel.shareText.setValue("设置");
        settingsViewModel = getActivityViewModel(SettingsViewModel.class);
    }

    @Override
    protected DataBindingBuilder getDataBindingConfig() {
        // settingsViewModel becomes the page model bound as vm; titleVM and click are added as
        // extra variables.
        return new DataBindingBuilder(R.layout.activity_setting, settingsViewModel)
                .putIfAbsent(BR.titleVM, titleModel)
                .putIfAbsent(BR.click, new SettingClickHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates and binds the layout, so mViewDataBinding is ready for the cast
        // below.
        super.onCreate(savedInstanceState);
        // 注销账号 is the passport's page; it answers through WebJsBridge.memberCancelBack.
        ((SettingsActivityBinding) mViewDataBinding).logoffTitle.setOnClickListener(
                v -> AppNavigator.openWebPage(this, "注销账号", UrlConfig.logoffUrl));
    }

    /**
     * An inner class, so its methods can open screens from this activity and finish it.
     */
    public class SettingClickHandler {
        public void openRealNameAuth(View v) {
            AppNavigator.startActivity(SettingActivity.this, RealNameAuthActivity.class);
        }

        public void openMobileBind(View v) {
            AppNavigator.startActivity(SettingActivity.this, MobileBindActivity.class);
        }

        /** Logs out and goes on to the log in screen. */
        public void logout(View v) {
            // The session ends first, then the login screen opens, and finish takes settings off
            // the back stack.
            UserManager.getInstance().logout();
            AppNavigator.redirectToLogin(SettingActivity.this, null);
            finish();
        }

        public void logoutAndExit(View v) {
            // Ends the session and closes only this screen, without opening login.
            UserManager.getInstance().logout();
            finish();
        }
    }
}

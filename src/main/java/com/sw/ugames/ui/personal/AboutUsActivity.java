/*
 * Shows an about page built with data binding: a title bar driven by a menu model, a click handler
 * whose methods open web pages, and a version check that reports its result in a toast.
 * getDataBindingConfig reads sharedModel and titleModel, which are only assigned in initViewModel,
 * so that must run first. The back view in the title bar opens the title model's menu instead of
 * closing the page.
 */
package com.sw.ugames.ui.personal;

import android.os.Bundle;
import android.view.View;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.bean.AppVersionBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.api.CheckUpdateApi;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.ui.base.BaseActivity;

import androidx.annotation.Nullable;

import app.ui.viewmodel.MenuViewModel;
import app.common.UrlConfig;
import app.base.DataBindingBuilder;
import app.util.AppNavigator;
import app.util.ToastUtil;
import app.databinding.ActivityAboutBinding;
import app.main.core.viewmodel.global.MainViewModel;

public class AboutUsActivity extends BaseActivity {
    private MenuViewModel titleModel;
    private MainViewModel sharedModel;

    private void onBackClick(View v) {
        titleModel.showShareMenu(this, v);
    }

    @Override
    public void initViewModel() {
        sharedModel = getAppViewModel();
        // The menu model goes through initPageViewModel before it is stored, so its title text and
        // flags are set before binding reads it.
        titleModel = initPageViewModel(getActivityViewModel(MenuViewModel.class));
    }

    @Override
    public DataBindingBuilder getDataBindingConfig() {
        // 24: title menu variable, 5: click handler variable
        return new DataBindingBuilder(R.layout.activity_about, sharedModel).putIfAbsent(BR.titleVM, titleModel).putIfAbsent(BR.click, new ActionHandler());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast to ActivityAboutBinding holds only while activity_about is the layout passed to
        // the builder.
        ActivityAboutBinding binding = (ActivityAboutBinding) this.mViewDataBinding;
        binding.titleBar.backView.setOnClickListener(v -> onBackClick(v));
    }

    @Override
    public MenuViewModel initPageViewModel(MenuViewModel titleModel) {
        super.initPageViewModel(titleModel);
        titleModel.shareText.setValue("关于我们");
        titleModel.showShare.setValue(true);
        titleModel.showLogout.setValue(true);
        return titleModel;
    }

    public class ActionHandler {
        /**
         * Each link passes the clicked view's context, a page title and a URL from UrlConfig to
         * AppNavigator.
         */
        public void openBusinessCooperation(View v) {
            AppNavigator.openWebPage(v.getContext(), "商务合作", UrlConfig.businessUrl);
        }

        public void openPrivacyPolicy(View v) {
            AppNavigator.openWebPage(v.getContext(), "隐私政策", UrlConfig.privacyUrl);
        }

        public void openServiceAgreement(View v) {
            AppNavigator.openWebPage(v.getContext(), "服务协议与服务条款", UrlConfig.serviceUrl);
        }

        public void checkUpdate(View view) {
            new CheckUpdateApi(new BaseHttpListener<LaosijiResphone<AppVersionBean>>() {
                @Override
                public void onSuccess(LaosijiResphone<AppVersionBean> resphone) {
                    // Only a version code strictly greater than 87 counts as newer: 88 shows the
                    // update-available toast, while 87 or anything lower shows the up-to-date
                    // toast.
                    if (resphone.getAppVersion().getVersionCode() > 87) {
                        ToastUtil.show("有新版本，请去官网更新");
                    } else {
                        ToastUtil.show("当前已是最新版本");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are left to BaseHttpListener's own handling, and no toast is shown
                    // here.
                    super.onError(e);
                }
            }, false).doAction();
        }
    }
}

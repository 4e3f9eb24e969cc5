/*
 * Binds a phone number to the account through a verification code. CodeCountdownViewModel holds
 * the typed phone in title and the code in hint and runs the countdown; BindPhoneViewModel sends
 * the code and performs the binding, and both of its results are observed in onCreate. A
 * successful bind writes the number into the shared user held by MainViewModel and closes the
 * page.
 */
package com.sw.ugames.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.ui.base.BaseActivity;

import androidx.annotation.Nullable;

import app.game.vm.BindPhoneViewModel;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.CodeCountdownViewModel;
import app.databinding.ActivityBindPhoneBinding;
import app.base.DataBindingBuilder;
import app.util.AppNavigator;
import app.util.ToastUtil;
import app.main.core.viewmodel.global.MainViewModel;

/**
 * 手机号绑定
 */

public class MobileBindActivity extends BaseActivity {
    private MainViewModel sharedModel;
    private CodeCountdownViewModel countdownModel;
    private BindPhoneViewModel bindRequestModel;
    private MenuViewModel titleModel;

    private void onCodeSent(Boolean success) {
        if (success) {
            // The countdown starts only once the send is reported as successful; a failed send
            // leaves it stopped.
            countdownModel.startCountdown();
            ToastUtil.show("已发送...");
        } else {
            ToastUtil.show("发送失败!");
        }
    }

    private void onBackClick(View v) {
        titleModel.showShareMenu(this, v);
    }

    private void onPhoneBound(String phoneNumber) {
        // Any non-empty number posted counts as success; empty or null counts as failure and keeps
        // the page open.
        if (!TextUtils.isEmpty(phoneNumber)) {
            MainViewModel mainViewModel = this.sharedModel;
            if (mainViewModel != null && mainViewModel.userInfo.getValue() != null) {
                // The user object is changed in place and userInfo is not set again, so its
                // observers are not told about the new number.
                mainViewModel.userInfo.getValue().setMobile(phoneNumber);
            }
            ToastUtil.show("手机号码绑定成功！");
            finish();
            return;
        }
        ToastUtil.show("手机号码绑定失败！");
    }

    @Override
    public void initViewModel() {
        sharedModel = getAppViewModel();
        countdownModel = getActivityViewModel(CodeCountdownViewModel.class);
        bindRequestModel = getActivityViewModel(BindPhoneViewModel.class);
        titleModel = initPageViewModel(getActivityViewModel(MenuViewModel.class));
    }

    @Override
    public DataBindingBuilder getDataBindingConfig() {
        // 24: title menu variable, 5: click handler variable
        return new DataBindingBuilder(R.layout.activity_bind_phone, countdownModel)
                .putIfAbsent(BR.titleVM, titleModel)
                .putIfAbsent(BR.click, new ActionHandler());
    }

    @Override
    public void init() {
        UserBean model = sharedModel.userInfo.getValue();
        // Nothing is prefilled when no user or no inner user is cached; otherwise the stored
        // mobile number fills the phone field.
        if (model == null || model.getUser() == null) {
            return;
        }
        countdownModel.title.set(model.getMobile());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the countdown model the cached user as it is now; later changes to userInfo are
        // not forwarded.
        countdownModel.user.setValue(sharedModel.userInfo.getValue());
        ActivityBindPhoneBinding binding = (ActivityBindPhoneBinding) this.mViewDataBinding;
        binding.titleBar.backView.setOnClickListener(v -> onBackClick(v));
        bindRequestModel.phoneData.observe(this, phoneNumber -> onPhoneBound(phoneNumber));
        bindRequestModel.sendCodeResult.observe(this, success -> onCodeSent(success));
    }

    @Override
    public MenuViewModel initPageViewModel(MenuViewModel titleModel) {
        super.initPageViewModel(titleModel);
        titleModel.shareText.setValue("手机号绑定");
        titleModel.showShare.setValue(true);
        titleModel.showLogout.setValue(true);
        return titleModel;
    }

    public class ActionHandler {
        /**
         * Always returns true after copying the fixed website address and showing a toast.
         */
        public boolean onCopyWebsite(View v) {
            AppNavigator.copyToClipboard(v.getContext(), "https://i.account-portal.example/h5/goValidMobile");
            ToastUtil.show("官网地址复制成功");
            return true;
        }

        public void onSendCode(View v) {
            String phone = countdownModel.title.get();
            // Only the length is checked, not the characters: 11 characters passes, while 10, 12
            // or null shows the phone error toast.
            if (phone != null && phone.length() == 11) {
                bindRequestModel.sendCode(phone);
            } else {
                ToastUtil.show("请输入正确的手机号！");
            }
        }

        public void onBindClick(View v) {
            String phone = countdownModel.title.get();
            if (phone != null && phone.length() == 11) {
                String code = countdownModel.hint.get();
                // The code must be longer than 2 characters: "123" is sent, "12" or null shows the
                // code error toast. The phone check comes first, so a bad phone hides any code
                // error.
                if (code == null || code.length() <= 2) {
                    ToastUtil.show("请输入正确的验证码！");
                } else {
                    bindRequestModel.bindPhone(phone, code);
                }
            } else {
                ToastUtil.show("请输入正确的手机号！");
            }
        }
    }
}

/*
 * Submits a real name and ID number for verification and, on success, records the verified data in
 * the shared user model. TextPairViewModel holds the typed name in title and the ID number in
 * value, and both are prefilled from the cached user in init. ActionHandler checks the input and
 * calls RealNameViewModel, whose result is observed in onCreate. The shared MainViewModel is also
 * handed to the layout as a binding variable.
 */
package com.sw.ugames.ui.personal;

import android.os.Bundle;
import android.view.View;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.ui.base.BaseActivity;

import androidx.annotation.Nullable;

import app.game.vm.RealNameViewModel;
import app.ui.viewmodel.account.TextPairViewModel;
import app.ui.viewmodel.MenuViewModel;
import app.databinding.ActivityRealNameBinding;
import app.base.DataBindingBuilder;
import app.util.ToastUtil;
import app.main.core.viewmodel.global.MainViewModel;

/**
 * 实名认证页
 */

public class RealNameAuthActivity extends BaseActivity {
    private MainViewModel sharedModel;
    private TextPairViewModel realNameModel;
    private RealNameViewModel authModel;
    private MenuViewModel titleModel;

    private void onBackClick(View v) {
        titleModel.showShareMenu(this, v);
    }

    /**
     * On success the cached user is marked as certified with the typed values and published again
     * through p(). If userInfo holds no user, only the success message is shown.
     */
    private void onAuthResult(Boolean success) {
        // The Boolean is unboxed, so the observed value must not be null; a false result keeps the
        // page open with a failure toast.
        if (success) {
            UserBean model = sharedModel.userInfo.getValue();
            if (model != null) {
                model.setCertification(true);
                model.setRealName(realNameModel.title.get());
                model.setIdentify(realNameModel.value.get());
                sharedModel.userInfo.setValue(model);
            }
            ToastUtil.show(this, "恭喜您，认证成功！");
            finish();
            return;
        }
        ToastUtil.show(this, "认证失败!");
    }

    @Override
    public void initViewModel() {
        sharedModel = getAppViewModel();
        realNameModel = getActivityViewModel(TextPairViewModel.class);
        authModel = getActivityViewModel(RealNameViewModel.class);
        titleModel = initPageViewModel(getActivityViewModel(MenuViewModel.class));
    }

    @Override
    public DataBindingBuilder getDataBindingConfig() {
        // 22: shared user model variable, 24: title menu variable, 5: click handler variable
        return new DataBindingBuilder(R.layout.activity_real_name, realNameModel)
                .putIfAbsent(22, sharedModel)
                .putIfAbsent(BR.titleVM, titleModel)
                .putIfAbsent(BR.click, new ActionHandler());
    }

    @Override
    public void init() {
        UserBean userModel = sharedModel.userInfo.getValue();
        // With no cached user the fields keep whatever values the model already holds.
        if (userModel != null) {
            realNameModel.title.set(userModel.getRealName());
            realNameModel.value.set(userModel.getIdentify());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityRealNameBinding) mViewDataBinding).includedTitle.backView.setOnClickListener(v -> onBackClick(v));
        authModel.realNameResult.observe(this, success -> onAuthResult(success));
    }

    @Override
    public MenuViewModel initPageViewModel(MenuViewModel titleModel) {
        super.initPageViewModel(titleModel);
        titleModel.shareText.setValue("实名认证");
        titleModel.showShare.setValue(true);
        titleModel.showLogout.setValue(true);
        return titleModel;
    }

    public class ActionHandler {
        public void onSubmitClick(View v) {
            String realName = realNameModel.title.get();
            String idCard = realNameModel.value.get();
            // Only lengths are checked, not the content: a two-character name with an 18-character
            // ID is sent, while a one-character or null name fails first and the ID is never
            // checked.
            if (realName != null && realName.length() >= 2) {
                if (idCard != null && idCard.length() == 18) {
                    authModel.submitRealName(realName, idCard);
                } else {
                    ToastUtil.show("请输入正确的身份证号码");
                }
            } else {
                ToastUtil.show("请输入正确的姓名");
            }
        }
    }
}

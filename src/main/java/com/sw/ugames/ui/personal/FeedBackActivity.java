/*
 * Collects feedback text through a bound text model, submits it through a request model, then
 * reports the outcome in a toast and closes the page. The submit result is observed in onCreate,
 * and either outcome finishes the activity.
 */
package com.sw.ugames.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.ui.base.BaseActivity;

import androidx.annotation.Nullable;

import app.main.core.viewmodel.request.FeedbackSubmitViewModel;
import app.ui.viewmodel.TextViewModel;
import app.ui.viewmodel.MenuViewModel;
import app.databinding.FeedBackActivityBinding;
import app.base.DataBindingBuilder;
import app.util.ToastUtil;

/**
 * 意见反馈
 */

public class FeedBackActivity extends BaseActivity {
    public MenuViewModel titleModel;
    public TextViewModel feedbackModel;
    public FeedbackSubmitViewModel submitModel;

    private void onBackClick(View v) {
        titleModel.showShareMenu(this, v);
    }

    private void onSubmitResult(Boolean result) {
        // The result is unboxed, so it must not be null. A false result shows the model's
        // errorMessage; both branches finish the page, so the typed text is not kept for another
        // try.
        if (result) {
            ToastUtil.show("提交成功，感谢您！");
        } else {
            ToastUtil.show(submitModel.errorMessage);
        }
        finish();
    }

    @Override
    public void initViewModel() {
        feedbackModel = getActivityViewModel(TextViewModel.class);
        submitModel = getActivityViewModel(FeedbackSubmitViewModel.class);
        titleModel = initPageViewModel(getActivityViewModel(MenuViewModel.class));
    }

    @Override
    public DataBindingBuilder getDataBindingConfig() {
        // 24: title menu variable
        return new DataBindingBuilder(R.layout.activity_feedback, feedbackModel)
                .putIfAbsent(BR.titleVM, titleModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedBackActivityBinding binding = (FeedBackActivityBinding) this.mViewDataBinding;
        binding.titleBar.backView.setOnClickListener(v -> onBackClick(v));
        submitModel.result.observe(this, result -> onSubmitResult(result));
    }

    @Override
    public MenuViewModel initPageViewModel(MenuViewModel titleModel) {
        super.initPageViewModel(titleModel);
        titleModel.shareText.setValue("意见反馈");
        titleModel.showLogout.setValue(true);
        titleModel.showShare.setValue(true);
        return titleModel;
    }

    public void submit(View v) {
        // feedbackModel.title holds the typed text; null or empty text is ignored without any
        // message, so nothing is sent and the page stays open.
        String feedback = feedbackModel.title.get();
        if (!TextUtils.isEmpty(feedback)) {
            submitModel.submit(feedback);
        }
    }
}

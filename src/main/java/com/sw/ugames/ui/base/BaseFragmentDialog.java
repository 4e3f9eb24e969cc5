/*
 * Maps BaseDialogFragment's hooks onto the names the dialogs here implement. initViews calls
 * initViewModel, createBindingParams returns getDataBindingConfig, and onBindingCreated passes the
 * new binding to initView. OnCallback maps the dialog listener's cancel and confirm onto
 * onClickCancel and onClickConfirm, both empty by default, so a dialog overrides only the buttons
 * it handles.
 */
package com.sw.ugames.ui.base;

import androidx.databinding.ViewDataBinding;

import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;

/**
 * The dialog base under the names the Kotlin dialogs use: initViewModel, getDataBindingConfig,
 * initView and OnCallback's onClickCancel/onClickConfirm.
 */
public abstract class BaseFragmentDialog<B extends ViewDataBinding> extends BaseDialogFragment<B> {

    public abstract void initViewModel();

    public abstract DataBindingConfig getDataBindingConfig();

    public void initView(B binding) {
    }

    @Override
    public void initViews() {
        initViewModel();
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return getDataBindingConfig();
    }

    @Override
    public void onBindingCreated(B binding) {
        initView(binding);
    }

    public static class OnCallback extends DialogListener {
        public void onClickCancel() {
        }

        public void onClickConfirm() {
        }

        @Override
        public void onCancel() {
            onClickCancel();
        }

        @Override
        public void onConfirm() {
            onClickConfirm();
        }
    }
}

/*
 * Abstract host screen that inflates a shared fragment-container layout, binds a MenuViewModel
 * with its share option turned on as the title model, and on creation puts into R.id.container the
 * fragment a subclass builds from the launch intent. Subclasses supply that fragment and can
 * further set up the view model in bindViewModel.
 */
package com.sw.ugames.ui.base.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.ui.base.BaseActivity;

import androidx.annotation.Nullable;

import app.ui.viewmodel.MenuViewModel;
import app.base.DataBindingBuilder;

public abstract class CommonContainerActivity extends BaseActivity {

    public MenuViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, createContentFragment(getIntent()))
                .commit();
    }

    @Override
    public DataBindingBuilder getDataBindingConfig() {
        // viewModel must already be assigned by initViewModel when this runs, or the title binding
        // receives null.
        return new DataBindingBuilder(R.layout.activity_fragment_container, null)
                .addBindingParam(BR.titleVM, viewModel);
    }

    @Override
    public MenuViewModel initPageViewModel(MenuViewModel viewModel) {
        super.initPageViewModel(viewModel);
        viewModel.showShare.setValue(true);
        bindViewModel(viewModel);
        return viewModel;
    }

    @Override
    public void initViewModel() {
        viewModel = initPageViewModel(getActivityViewModel(MenuViewModel.class));
    }

    public abstract Fragment createContentFragment(Intent intent);

    public abstract void bindViewModel(MenuViewModel model);
}

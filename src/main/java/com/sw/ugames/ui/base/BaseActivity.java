/*
 * Gives data-bound screens a fixed start-up order and view models at two scopes: the activity,
 * through a provider built on first use, and the application, through the application's provider.
 * Subclasses must fill their view model fields in initViewModel, because getDataBindingConfig
 * reads them right after. The bound layout is kept in mViewDataBinding for subclasses. Later
 * intents reach handleIntent through onNewIntent without rebinding.
 */
package com.sw.ugames.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sw.ugames.BR;
import com.sw.ugames.app.ShoukaApplication;

import app.base.DataBindingBuilder;
import app.main.core.viewmodel.global.MainViewModel;
import app.ui.viewmodel.MenuViewModel;

/**
 * Base of the data-bound screens: onCreate first lets the subclass make its view models
 * (initViewModel), then inflates the layout of getDataBindingConfig() and sets its variables, then
 * hands it the intent (handleIntent) and calls init().
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this at the start of onCreate, before any hook runs.
     */
    protected AppCompatActivity mActivity;
    /**
     * Null inside initViewModel and getDataBindingConfig; it is set only after every variable is
     * bound, just before handleIntent.
     */
    protected ViewDataBinding mViewDataBinding;
    /**
     * Built on first use and then reused, so each call returns the activity-scoped instance.
     */
    private ViewModelProvider mActivityProvider;

    protected abstract void initViewModel();

    protected abstract DataBindingBuilder getDataBindingConfig();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Runs before inflation so the config built next can hand the view models to the binding.
        initViewModel();
        // The window flag is added before setContentView.
        if (isFullScreen())
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DataBindingBuilder config = getDataBindingConfig();
        // Inflates the config's layout as the content view; every variable below goes onto the
        // returned binding.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, config.getLayoutId());
        // Lets LiveData used in the layout update the views while this activity is active.
        binding.setLifecycleOwner(this);
        // The page model is always bound under vm; a layout with no such variable ignores it.
        binding.setVariable(BR.vm, config.getViewModel());
        SparseArray<?> values = config.getValues();
        // Extra variables are set by their ids; an empty array adds nothing.
        for (int i = 0, size = values.size(); i < size; i++) {
            binding.setVariable(values.keyAt(i), values.valueAt(i));
        }
        mViewDataBinding = binding;
        handleIntent(getIntent());
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only handleIntent runs again for a new intent; the binding and init are not repeated.
        handleIntent(intent);
    }

    /**
     * Reads the intent that started the screen, and each later one; runs once the views are bound.
     */
    public void handleIntent(Intent intent) {
    }

    /**
     * Runs last in onCreate, when the view models and the bound views are ready.
     */
    public void init() {
    }

    /**
     * A screen that answers true is shown without the status bar.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Scoped to this activity: its fragments get the same instance.
     */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // ViewModelProvider(this) keeps its models in this activity's store, so they outlive
        // configuration changes.
        if (mActivityProvider == null)
            mActivityProvider = new ViewModelProvider(this);
        return mActivityProvider.get(modelClass);
    }

    /**
     * Scoped to the application: every screen gets the same instance.
     */
    protected ViewModelProvider getAppViewModelProvider() {
        // The application decides the scope, and this activity is passed along to it.
        return ShoukaApplication.getApplication().getAppViewModelProvider(this);
    }

    /**
     * The model of the screen's title bar; a screen sets its title and menu flags on it. The bar
     * and its title show (as BaseFragment.setLoadedFlags) until a screen turns them off.
     */
    public MenuViewModel initPageViewModel(MenuViewModel viewModel) {
        viewModel.loading.setValue(true);
        viewModel.showSettings.setValue(true);
        return viewModel;
    }

    /**
     * Gets MainViewModel from the application-scoped provider, so every screen shares the
     * instance.
     */
    public MainViewModel getSharedViewModel() {
        return getAppViewModelProvider().get(MainViewModel.class);
    }

    public MainViewModel getAppViewModel() {
        // Read straight from the application object rather than through a ViewModelProvider.
        return ShoukaApplication.getInstance().getAppViewModel();
    }
}

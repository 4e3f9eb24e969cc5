/*
 * Runs the app-wide setup once in onCreate and exposes the single instance through two static
 * getters that return the same object. It is its own ViewModelStoreOwner, so view models got
 * through getAppViewModelProvider live in appViewModelStore, which nothing here clears, and are
 * shared by every caller.
 */
package com.sw.ugames.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sw.ugames.bean.gen.DaoSession;
import com.sw.ugames.db.GreenDaoManager;

import app.main.core.viewmodel.global.MainViewModel;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

/**
 * The application: sets up preferences, resources and the database, and owns the view models
 * that all screens share (the application scope).
 */
public class ShoukaApplication extends Application implements ViewModelStoreOwner {
    private static ShoukaApplication instance;
    private final ViewModelStore appViewModelStore = new ViewModelStore();
    private ViewModelProvider.Factory appFactory;
    private MainViewModel appViewModel;

    public static ShoukaApplication getInstance() {
        return instance;
    }

    public static ShoukaApplication getApplication() {
        return instance;
    }

    public static DaoSession getDaoSession() {
        return GreenDaoManager.getDaoSession();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the static getters work for the setup calls below; before onCreate they
        // return null.
        instance = this;
        ResourceUtils.setContext(this);
        PrefsUtils.initPrefs(this);
        GreenDaoManager.init(this);
        // Built before the provider below, which is created from appFactory.
        appFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        // Later get(MainViewModel.class) calls on an app provider return this same object, as the
        // store keeps one per class.
        appViewModel = getAppViewModelProvider(this).get(MainViewModel.class);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return appViewModelStore;
    }

    public ViewModelProvider.Factory getAppFactory() {
        return appFactory;
    }

    public MainViewModel getAppViewModel() {
        return appViewModel;
    }

    /**
     * The application-scoped provider; the context only names the caller.
     */
    public ViewModelProvider getAppViewModelProvider(Context context) {
        return new ViewModelProvider(this, appFactory);
    }
}

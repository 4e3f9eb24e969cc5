/*
 * Passes DownInfo events from EventManager on to download listeners grouped by package. It also
 * ties activities that implement DownloadButtonInterface to EventManager for their lifetime. The
 * singleton's constructor registers an activity lifecycle callback on the application and
 * subscribes itself. getInstance must therefore run before any activity creation it should see.
 * Views register with addHolder and must call removeHolder with the same package and listener when
 * they go away, since nothing else clears the lists.
 */
package com.sw.ugames.net.download;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.event.EventManager;
import com.sw.ugames.net.db.DownInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.download.listener.DownloadListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadPresenter {


    /**
     * Holder class whose initialization creates the single instance on the first getInstance call.
     */
    public static class SingleTon {
        private static DownloadPresenter INSTANCE = new DownloadPresenter();

        private SingleTon() {
        }
    }
    public static DownloadPresenter getInstance(){
        return SingleTon.INSTANCE;
    }

    /**
     * Maps a package name to its listeners. A list stays in the map even after its last listener
     * is removed.
     */
    private HashMap<String, ArrayList<DownloadListener>> map = new HashMap<>();

    public DownloadPresenter (){
        initActivityLifeCycle();
        EventManager.register(this);
    }

    private void initActivityLifeCycle() {
        // Only creation and destruction are used: a DownloadButtonInterface activity is registered
        // when created and unregistered when destroyed.
        ShoukaApplication.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (activity instanceof DownloadButtonInterface) {
                    EventManager.register(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity instanceof DownloadButtonInterface) {
                    EventManager.unregister(activity);
                }
            }
        });
    }

    /**
     * A listener already registered for the package is not added a second time.
     */
    public void addHolder(String packageName, DownloadListener listener) {
        ArrayList<DownloadListener> list = null;
        if (map.containsKey(packageName)) {
            list = map.get(packageName);
        } else {
            list = new ArrayList<>();
        }
        if (!list.contains(listener)) {
            list.add(listener);
            map.put(packageName, list);
        }
    }

    /**
     * Runs on the main thread for each DownInfo event delivered to this subscriber. It calls
     * onDownloadChanged on every listener registered for that package, in the order they were
     * added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DownInfo info) {
        if (map.containsKey(info.getPackageName())) {
            ArrayList<DownloadListener> list = map.get(info.getPackageName());
            for (DownloadListener listener : list) {
                listener.onDownloadChanged(info);
            }
        }
    }

    /**
     * Unknown packages and listeners that were never added are ignored.
     */
    public void removeHolder(String packageName, DownloadListener listener) {
        if (map.containsKey(packageName)) {
            ArrayList<DownloadListener> list = map.get(packageName);
            list.remove(listener);
        }
    }
}

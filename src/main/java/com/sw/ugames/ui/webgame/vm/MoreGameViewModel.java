/*
 * Keeps a game detail response and a list of games as LiveData for a screen to observe and bind.
 * It mirrors the detail and list fields of WebDetailViewModel, but has no loading or gift flags.
 * Registering it as a lifecycle observer adds no behaviour of its own.
 */
package com.sw.ugames.ui.webgame.vm;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Holds the game detail and related list for a game list screen; the lifecycle callbacks only
 * forward to the defaults.
 */
public class MoreGameViewModel extends ViewModel implements DefaultLifecycleObserver {
    /**
     * There is no initial value, so getValue returns null and observers receive nothing until the
     * first set.
     */
    public final MutableLiveData<GameDetailsResponse> detailResponse = new MutableLiveData<>();
    /**
     * setValue must be called on the main thread, while postValue is the LiveData call for use
     * from other threads.
     */
    public final MutableLiveData<List<GameBean>> gameList = new MutableLiveData<>();

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}

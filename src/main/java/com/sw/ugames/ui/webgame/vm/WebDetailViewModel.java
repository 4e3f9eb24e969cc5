/*
 * Holds the state that WebDetailActivity's layout binds to: the detail response, a loading flag,
 * related games and whether gifts exist. The activity's showDetails writes detailResponse and
 * hasGifts, and onGameListChanged writes gameList. Both flags start as false rather than null, so
 * bindings read a definite value before any response arrives.
 */
package com.sw.ugames.ui.webgame.vm;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class WebDetailViewModel extends ViewModel implements DefaultLifecycleObserver {
    /**
     * Null until showDetails stores a response. ShareListener returns early while this is null.
     */
    public final MutableLiveData<GameDetailsResponse> detailResponse = new MutableLiveData<>();
    /**
     * Starts as false, so a binding never sees null here.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * Replaced as a whole list by onGameListChanged on each update from the presenter.
     */
    public final MutableLiveData<List<GameBean>> gameList = new MutableLiveData<>();
    /**
     * Starts as false and is set from the gift list on each response. For example, 3 entries gives
     * true and 0 entries gives false.
     */
    public final MutableLiveData<Boolean> hasGifts = new MutableLiveData<>(false);

    /**
     * Lifecycle callbacks only forward to the defaults with this model and the owner.
     */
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

/*
 * Holds two observable slots for the detail screen, one for the game-details response and one for
 * a list of games. Nothing in this class writes or reads them; the owning screen or its loaders
 * post values and observers react to each change.
 */
package com.sw.ugames.bridge.state;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Holds the detail screen's live state; every lifecycle callback just forwards to the defaults, so this
 * model reacts to no lifecycle event itself.
 */
public class AppDetailViewModel extends ViewModel implements DefaultLifecycleObserver {

  /**
   * Created without an initial value, so observers get no callback until something is set.
   */
  public final MutableLiveData<GameDetailsResponse> gameDetails = new MutableLiveData<>();
  /**
   * Independent of gameDetails: the two can be set separately and in either order, and observers
   * of one are not woken by the other.
   */
  public final MutableLiveData<List<GameBean>> gameList = new MutableLiveData<>();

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

  @Override
  public void onResume(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onCreate(owner);
  }
}

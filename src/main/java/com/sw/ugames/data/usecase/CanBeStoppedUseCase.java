/*
 * Use case typed by Params and Result2, both wrapping one MutableLiveData of j.l.a.g.a.b. a hands
 * that LiveData to j.l.a.g.c.a_2.d().b. When the observed lifecycle stops, it takes the current
 * value from the Params returned by d(), calls e(true) on it, and writes it back. It then passes a
 * Result2 around the same LiveData to f().a.
 */
package com.sw.ugames.data.usecase;

import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import j.j.a.d.b.d_2;

public class CanBeStoppedUseCase extends d_2<CanBeStoppedUseCase.Params, CanBeStoppedUseCase.Result2> implements DefaultLifecycleObserver {

  @Override
  public void a(Params params) {
    j.l.a.g.c.a_2.d().b(Params.extractLiveData(params));
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    // Does nothing if d() gives no Params or the Params holds no LiveData.
    if (d() != null && Params.extractLiveData(d()) != null) {
      j.l.a.g.a.b downloadFile = Params.extractLiveData(d()).getValue();
      downloadFile.e(true);
      // Writes back the same object it just changed. setValue still dispatches to active
      // observers, so they see the change made by e(true).
      Params.extractLiveData(d()).setValue(downloadFile);
      // Result2 wraps the same LiveData instance, not a copy, so holders of the result observe
      // later changes too.
      f().a(new Result2(Params.extractLiveData(d())));
    }
  }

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

  /**
   * Holds a mutable LiveData but exposes it only as read-only LiveData through its getter.
   */
  public static final class Result2 implements d_2.b {

    private MutableLiveData<j.l.a.g.a.b> liveData;

    public Result2(MutableLiveData<j.l.a.g.a.b> liveData) {
      this.liveData = liveData;
    }

    public LiveData<j.l.a.g.a.b> getLiveData() {
      return liveData;
    }

    public void setLiveData(MutableLiveData<j.l.a.g.a.b> liveData) {
      this.liveData = liveData;
    }
  }

  public static final class Params implements d_2.a_2 {

    private MutableLiveData<j.l.a.g.a.b> liveData;

    public Params(MutableLiveData<j.l.a.g.a.b> liveData) {
      this.liveData = liveData;
    }

    /**
     * Static reader for the same field getLiveData returns.
     */
    public static MutableLiveData<j.l.a.g.a.b> extractLiveData(Params params) {
      return params.liveData;
    }

    public MutableLiveData<j.l.a.g.a.b> getLiveData() {
      return liveData;
    }

    public void setLiveData(MutableLiveData<j.l.a.g.a.b> liveData) {
      this.liveData = liveData;
    }
  }
}

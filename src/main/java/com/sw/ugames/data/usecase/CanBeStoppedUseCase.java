package com.sw.ugames.data.usecase;

import androidx.lifecycle.LiveData;

import f.b.h0;
import f.r.e_2;
import f.r.f_2;
import f.r.p_2;
import f.r.u;

import j.j.a.d.b.d_2;

/**
 * Marks the tracked download as stopped when the owner stops, then reports the same live data as
 * the result.
 */
public class CanBeStoppedUseCase extends d_2<CanBeStoppedUseCase.Params, CanBeStoppedUseCase.Result2> implements f_2 {

  @Override
  public void a(Params params) {
    j.l.a.g.c.a_2.d().b(Params.extractLiveData(params));
  }

  @Override
  public void onStop(@h0 p_2 owner) {
    // Does nothing until params have been set and hold live data.
    if (d() != null && Params.extractLiveData(d()) != null) {
      j.l.a.g.a.b downloadFile = Params.extractLiveData(d()).e();
      // Mutates the current value in place, then re-posts it so observers are notified.
      downloadFile.e(true);
      Params.extractLiveData(d()).p(downloadFile);
      f().a(new Result2(Params.extractLiveData(d())));
    }
  }

  @Override
  public void b(p_2 owner) {
    e_2.d(this, owner);
  }

  @Override
  public void c(p_2 owner) {
    e_2.a(this, owner);
  }

  @Override
  public void e(p_2 owner) {
    e_2.c(this, owner);
  }

  @Override
  public void onDestroy(p_2 owner) {
    e_2.b(this, owner);
  }

  @Override
  public void onStart(p_2 owner) {
    e_2.e(this, owner);
  }

  public static final class Result2 implements d_2.b {

    private u<j.l.a.g.a.b> liveData;

    public Result2(u<j.l.a.g.a.b> liveData) {
      this.liveData = liveData;
    }

    public LiveData<j.l.a.g.a.b> getLiveData() {
      return liveData;
    }

    public void setLiveData(u<j.l.a.g.a.b> liveData) {
      this.liveData = liveData;
    }
  }

  public static final class Params implements d_2.a_2 {

    private u<j.l.a.g.a.b> liveData;

    public Params(u<j.l.a.g.a.b> liveData) {
      this.liveData = liveData;
    }

    public static u<j.l.a.g.a.b> extractLiveData(Params params) {
      return params.liveData;
    }

    public u<j.l.a.g.a.b> getLiveData() {
      return liveData;
    }

    public void setLiveData(u<j.l.a.g.a.b> liveData) {
      this.liveData = liveData;
    }
  }
}

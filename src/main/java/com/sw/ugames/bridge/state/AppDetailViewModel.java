package com.sw.ugames.bridge.state;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;

import f.r.d0;
import f.r.e_2;
import f.r.f_2;
import f.r.p_2;
import f.r.u;

import java.util.List;

/**
 * Holds the detail screen's live state; every lifecycle callback just forwards to e_2, so this
 * model reacts to no lifecycle event itself.
 */
public class AppDetailViewModel extends d0 implements f_2 {

  /**
   * Both fields start with no value until a caller posts one.
   */
  public final u<GameDetailsResponse> gameDetails = new u<>();
  public final u<List<GameBean>> gameList = new u<>();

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

  @Override
  public void onStop(p_2 owner) {
    e_2.f(this, owner);
  }

  @Override
  public void b(p_2 owner) {
    e_2.d(this, owner);
  }

  @Override
  public void c(p_2 owner) {
    e_2.a(this, owner);
  }
}

package com.sw.ugames.bridge.state;

import androidx.databinding.ObservableBoolean;

import f.b.h0;
import f.n.w;
import f.r.d0;
import f.r.e_2;
import f.r.f_2;
import f.r.p_2;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import t.g_2;

/**
 * Login form state plus a one-per-second countdown that re-enables sending a code after 60
 * seconds.
 */
public class LoginViewModel extends d0 implements f_2 {

  public final w<String> account = new w<>();
  public final w<String> password = new w<>();
  public final w<Boolean> loading = new w<>();
  public final w<String> errorMessage = new w<>();
  public final w<String> toastMessage = new w<>();
  public final ObservableBoolean passwordVisible = new ObservableBoolean();
  public final ObservableBoolean clearable = new ObservableBoolean();
  public final w<String> countdownText = new w<>();
  public final ObservableBoolean codeEnabled = new ObservableBoolean(true);
  public boolean sending = false;
  private boolean destroyed;

  private Boolean isNotDestroyed(Long aLong) {
    return !destroyed;
  }

  /**
   * The tick value counts 0..60, so the label reads "60s" at 0 and "1s" at 59; at 60 the button is
   * enabled again and the label cleared.
   */
  private void onCountdownTick(Long aLong) {
    if (aLong == 60L) {
      codeEnabled.u(true);
      countdownText.u(null);
    } else {
      countdownText.u(String.format(Locale.getDefault(), "%ds", 60 - aLong));
    }
  }

  /**
   * Emits 0 at once, then every second; taking 61 items ends exactly on the tick 60 that resets
   * the button.
   */
  public void startCountdown() {
    g_2.G2(0L, 1L, TimeUnit.SECONDS)
        .D5(60 + 1)
        .T5(aLong -> isNotDestroyed(aLong))
        .t5(aLong -> onCountdownTick(aLong));
  }

  @Override
  public void onDestroy(@h0 p_2 owner) {

    // Read by the countdown filter; without it the timer keeps writing labels after destroy.
    destroyed = true;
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
  public void onStart(p_2 owner) {
    e_2.e(this, owner);
  }

  @Override
  public void onStop(p_2 owner) {
    e_2.f(this, owner);
  }
}

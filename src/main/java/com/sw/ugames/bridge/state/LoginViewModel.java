/*
 * Holds the login form's data-bound fields and runs a 60-second countdown for the
 * verification-code button. startCountdown emits one tick per second and onCountdownTick turns
 * each tick into display text. onDestroy sets a flag that ends any running countdown at its next
 * tick.
 */
package com.sw.ugames.bridge.state;

import androidx.databinding.ObservableBoolean;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class LoginViewModel extends ViewModel implements DefaultLifecycleObserver {

  public final ObservableField<String> account = new ObservableField<>();
  public final ObservableField<String> password = new ObservableField<>();
  public final ObservableField<Boolean> loading = new ObservableField<>();
  public final ObservableField<String> errorMessage = new ObservableField<>();
  public final ObservableField<String> toastMessage = new ObservableField<>();
  public final ObservableBoolean passwordVisible = new ObservableBoolean();
  public final ObservableBoolean clearable = new ObservableBoolean();
  public final ObservableField<String> countdownText = new ObservableField<>();
  public final ObservableBoolean codeEnabled = new ObservableBoolean(true);
  /**
   * A plain field, not observable, so changing it does not update any bound view.
   */
  public boolean privacyAccepted = false;
  /**
   * Set only in onDestroy and never reset, so a countdown started after that ends at its first
   * tick without changing any text.
   */
  private boolean destroyed;

  private Boolean isNotDestroyed(Long aLong) {
    return !destroyed;
  }

  private void onCountdownTick(Long aLong) {
    // Ticks run 0 to 60. Tick 0 shows "60s", tick 59 shows "1s", and tick 60 clears the text. Only
    // this final tick touches codeEnabled, setting it back to true.
    if (aLong == 60L) {
      codeEnabled.set(true);
      countdownText.set(null);
    } else {
      countdownText.set(String.format(Locale.getDefault(), "%ds", 60 - aLong));
    }
  }

  public void startCountdown() {
    // interval starts at once, with no initial delay. take(61) stops after tick 60. takeWhile is
    // checked on each tick, so after onDestroy the stream ends within about a second.
    Observable.interval(0L, 1L, TimeUnit.SECONDS)
        .take(60 + 1)
        .takeWhile(aLong -> isNotDestroyed(aLong))
        .subscribe(aLong -> onCountdownTick(aLong));
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {

    destroyed = true;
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
  public void onStart(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStart(owner);
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStop(owner);
  }
}

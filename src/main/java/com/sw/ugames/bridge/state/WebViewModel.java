/*
 * Keeps a web cookie fresh on a timer that pauses while the screen is stopped. refreshCookie calls
 * RefreshH5CookieApi. A non-empty result is posted to cookieResult and refreshTask is queued again
 * after refreshInterval, so each success schedules the next call. onStop records the stop time and
 * cancels the timer. onResume measures the gap and either raises needsRefresh or queues the
 * remainder.
 */
package com.sw.ugames.bridge.state;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.sw.ugames.bean.CookieBean;
import com.sw.ugames.net.api.api.RefreshH5CookieApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class WebViewModel extends ViewModel implements DefaultLifecycleObserver {

  public final String homeUrl = "https://m.portal.example";
  public final MutableLiveData<String> cookie = new MutableLiveData<>();
  public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
  public final MutableLiveData<String> cookieResult = new MutableLiveData<>();
  public final MutableLiveData<Boolean> needsRefresh = new MutableLiveData<>();
  /**
   * Bound to the looper of the thread that constructs the model, and all timer posts run there.
   */
  public Handler handler = new Handler();
  /**
   * 20 minutes, which is 1,200,000 ms.
   */
  public long refreshInterval = 20 * 60 * 1000L;
  private Runnable refreshTask = this::onRefreshTick;
  /**
   * Zero means the screen has not been stopped yet. onResume skips its gap check in that case.
   */
  private long stopTime = 0L;
  private long resumeTime = 0L;
  private BaseHttpListener<CookieBean> cookieListener = new BaseHttpListener<CookieBean>() {
    @Override
    public void onSuccess(CookieBean bean) {
      // An empty cookie posts nothing and queues no next run, so the refresh loop ends there.
      if (!TextUtils.isEmpty(bean.getCookie())) {
        cookieResult.setValue(bean.getCookie());
        handler.postDelayed(refreshTask, refreshInterval);
      }
    }
  };

  private void onRefreshTick() {
    refreshCookie();
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    // uptimeMillis does not advance during deep sleep, so time spent asleep does not count toward
    // the gap.
    resumeTime = SystemClock.uptimeMillis();
    // Cleared first so that a queued run is never doubled by the post below.
    handler.removeCallbacks(refreshTask);
    if (stopTime != 0) {
      final long diff = resumeTime - stopTime;
      if (diff >= refreshInterval) {
        needsRefresh.setValue(true);
      } else {
        // The remaining time is counted from the stop, not from the last refresh. For example, a
        // stop at 100,000 and a resume at 400,000 gives a gap of 300,000, so the task is queued
        // after 1,200,000 + 100,000 − 400,000 = 900,000 ms.
        handler.postDelayed(refreshTask, refreshInterval + stopTime - resumeTime);
      }
    }
  }

  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    // Asks for a refresh on every creation, before any timer exists.
    needsRefresh.setValue(true);
  }

  public boolean isCookieValid() {
    // Checks the cookie LiveData, not cookieResult. It is true only when the value is non-empty
    // and begins with the same literal as homeUrl.
    return !TextUtils.isEmpty(cookie.getValue()) && cookie.getValue().startsWith("https://m.portal.example");
  }

  public void refreshCookie() {
    new RefreshH5CookieApi(cookieListener).doAction();
  }

  public void runRefreshTask() {
    // Runs the refresh immediately on the calling thread, the same path the timer takes.
    refreshTask.run();
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    handler.removeCallbacks(refreshTask);
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    // 停止刷新任务
    stopTime = SystemClock.uptimeMillis();
    handler.removeCallbacks(refreshTask);
  }

  @Override
  public void onPause(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onPause(owner);
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStart(owner);
  }
}

package app.ui.common;

import com.sw.ugames.ui.webgame.ScanActivity;

import j.i.a.m_2;
import j.i.a.n_2;

/**
 * Forwards scan results to ScanActivity.onScanResultCallback and returns its result. The n
 * callback goes to m_2.a.
 */
public final class ScanResultListener implements n_2.a_2 {
  public final ScanActivity activity;

  public ScanResultListener(ScanActivity scanActivity) {
    this.activity = scanActivity;
  }

  @Override
  public final boolean i(j.g.g.r_2 result) {
    return ScanActivity.onScanResultCallback(activity,result);
  }

  @Override
  public void n() {
    m_2.a(this);
  }
}

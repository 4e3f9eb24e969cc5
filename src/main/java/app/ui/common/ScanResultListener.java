package app.ui.common;

import com.sw.ugames.ui.webgame.ScanActivity;

import com.king.zxing.CameraScan;

/**
 * Forwards scan results to ScanActivity.onScanResultCallback and returns its result. The failure
 * callback goes to the default.
 */
public final class ScanResultListener implements CameraScan.OnScanResultCallback {
  public final ScanActivity activity;

  public ScanResultListener(ScanActivity scanActivity) {
    this.activity = scanActivity;
  }

  @Override
  public final boolean onScanResultCallback(com.google.zxing.Result result) {
    return ScanActivity.onScanResultCallback(activity,result);
  }

  @Override
  public void onScanResultFailure() {
    CameraScan.OnScanResultCallback.super.onScanResultFailure();
  }
}

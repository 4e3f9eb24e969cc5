// Stand-in for ZXingLite's CameraScan: what a scanner takes (analyzer, beep, torch view, result
// callback) and does. The camera (CameraX, not served) is not here; a subclass brings the frames.
package com.king.zxing;

import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

public abstract class CameraScan {
    public abstract CameraScan setPlayBeep(boolean playBeep);

    public abstract CameraScan setAnalyzer(Analyzer analyzer);

    public abstract CameraScan bindFlashlightView(View flashlightView);

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract void startCamera();

    public abstract void release();

    public abstract boolean isTorchEnabled();

    public abstract void enableTorch(boolean torch);

    public interface OnScanResultCallback {
        /** @return true when the result is taken (scanning stops handing on results) */
        boolean onScanResultCallback(Result result);

        default void onScanResultFailure() {
        }
    }
}

/*
 * Implements the scan interface with plain fields: the setters store the analyzer, callback and
 * torch button, and scan does the work for each frame. Each frame becomes a grey-level byte array
 * for the analyzer. A miss is reported as a failure, and a hit goes to the callback. resultTaken
 * gates scanning: startCamera opens it, release closes it, and a callback returning true closes it
 * too.
 */
package app.ui.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.analyze.Analyzer;

/**
 * The scanner behind a capture screen: hands each frame to the analyzer and the first result to
 * the callback, keeps the torch state and shows the torch button when the light is low.
 */
public class CameraScanHelper extends CameraScan {
    private Analyzer analyzer;
    private OnScanResultCallback callback;
    private View flashlightView;
    private boolean torch;
    private boolean playBeep;
    private boolean resultTaken;

    @Override
    public CameraScan setPlayBeep(boolean playBeep) { this.playBeep = playBeep; return this; }

    @Override
    public CameraScan setAnalyzer(Analyzer analyzer) { this.analyzer = analyzer; return this; }

    @Override
    public CameraScan bindFlashlightView(View flashlightView) { this.flashlightView = flashlightView; return this; }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) { this.callback = callback; return this; }

    @Override
    public void startCamera() { resultTaken = false; }

    @Override
    public void release() { resultTaken = true; }

    @Override
    public boolean isTorchEnabled() { return torch; }

    @Override
    public void enableTorch(boolean torch) { this.torch = torch; }

    /** The torch button shows in the dark and while the torch is on. */
    public void onSensorChanged(boolean dark, float lightLux) {
        // The button stays visible while the torch is on, even in bright light, so the user can
        // still switch it off.
        if (flashlightView != null) flashlightView.setVisibility(dark || torch ? View.VISIBLE : View.INVISIBLE);
    }

    /** Scans one frame given as a picture; returns whether a code was found. */
    public boolean scan(Bitmap frame) {
        if (resultTaken || analyzer == null) return false;
        int w = frame.getWidth(), h = frame.getHeight();
        int[] px = new int[w * h];
        frame.getPixels(px, 0, w, 0, 0, w, h);
        byte[] lum = new byte[w * h];
        for (int i = 0; i < px.length; i++) {
            // Integer luma whose weights add up to 1000, so each value stays within 0..255. White
            // gives 255, which the byte cast stores as -1 with the same bits.
            lum[i] = (byte) ((Color.red(px[i]) * 299 + Color.green(px[i]) * 587 + Color.blue(px[i]) * 114) / 1000);
        }
        Result result = analyzer.analyze(lum, w, h);
        if (result == null) {
            if (callback != null) callback.onScanResultFailure();
            return false;
        }
        // With no callback, a found code does not stop scanning. With one, its return value
        // decides whether later frames are skipped.
        if (callback != null) resultTaken = callback.onScanResultCallback(result);
        return true;
    }
}

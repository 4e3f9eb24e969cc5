/*
 * Replaces the camera frame with a picture read from a file. startCamera runs the helper's own
 * start, then loads the file named by the system property and decodes it. The resulting bitmap
 * goes to scan on the preview view's thread.
 */
package com.sw.ugames.ui.webgame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.ui.common.CameraScanHelper;

/**
 * The scan screen's scanner. No camera runs here: starting it scans the picture named by the
 * system property "scan.image" (a file path), the frame the camera would have taken.
 */
public class MyCameraScan extends CameraScanHelper {
    private final View previewView;

    public MyCameraScan(Activity activity, View previewView) {
        this.previewView = previewView;
    }

    @Override
    public void startCamera() {
        super.startCamera();
        String path = System.getProperty("scan.image");
        // Stays empty when the property is unset or reading fails; decodeByteArray then returns
        // null and nothing is posted.
        byte[] picture = new byte[0];
        try {
            if (path != null) picture = java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
        } catch (java.io.IOException e) {
            // no picture: nothing is scanned, as with a camera that sees no code
        }
        Bitmap frame = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        if (frame != null && previewView != null) previewView.post(() -> scan(frame));
    }
}

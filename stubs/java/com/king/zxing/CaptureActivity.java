// Stand-in for ZXingLite's CaptureActivity: a scan screen that shows the subclass's layout, finds
// its preview (the view with id "previewView") and torch views, sets up the scan and asks for the
// camera permission (request code 134). The camera itself (CameraX) is not served and not here.
package com.king.zxing;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 134;

    protected View previewView;
    protected View ivFlashlight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        previewView = findViewById(getResources().getIdentifier("previewView", "id", getPackageName()));
        int flashlightId = getFlashlightId();
        if (flashlightId != View.NO_ID) {
            ivFlashlight = findViewById(flashlightId);
            if (ivFlashlight != null) ivFlashlight.setOnClickListener(v -> toggleTorchState());
        }
        initCameraScan();
        startCamera();
    }

    public int getLayoutId() {
        return 0;
    }

    public int getFlashlightId() {
        return View.NO_ID;
    }

    public void initCameraScan() {
    }

    /**
     * Empty in this stub, so no permission is asked; ZXingLite's startCamera requests the camera
     * permission when it is missing, and otherwise starts the scan.
     */
    public void startCamera() {
    }

    protected void toggleTorchState() {
    }

    public void requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) requestCameraPermissionResult(permissions, grantResults);
    }
}

/*
 * Checks and requests runtime permissions for the app's own package through
 * PackageManager.checkPermission. requestPermissions gathers whichever of read storage, write
 * storage and read phone state are missing and asks for them in one batch. The outcome arrives
 * later in the activity's onRequestPermissionsResult under the given request code.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class PermissionUtils {

    /**
     * Returns true when there is nothing to ask for, including below API 23, where permissions are
     * granted at install. A false result means a request was just launched and the caller must
     * wait for the callback. Example: if only phone state is missing, a one-element array is
     * requested and false is returned.
     */
    public static boolean requestPermissions(Activity mActivity, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> requestList = new ArrayList<String>();
            if (!PermissionUtils.hasReadStoragePermission(mActivity)) {
                requestList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!PermissionUtils.hasWriteStoragePermission(mActivity)) {
                requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!PermissionUtils.hasReadPhoneStatePermission(mActivity)) {
                requestList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (requestList.size() > 0) {
                ActivityCompat.requestPermissions(mActivity,
                        requestList.toArray(new String[requestList.size()]), requestCode);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Only fine location is checked, so an app holding just coarse location gets false.
     */
    public static boolean hasLocationPermission(Context context) {
        PackageManager pm = context.getPackageManager();
        int permission =
                pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName());
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasReadStoragePermission(Context context) {
        // Below API 16 this permission is not enforced, so it is treated as granted.
        if (Build.VERSION.SDK_INT < 16) return true;
        PackageManager pm = context.getPackageManager();
        int permission =
                pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        context.getPackageName());
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasReadPhoneStatePermission(Context context) {
        PackageManager pm = context.getPackageManager();
        int permission =
                pm.checkPermission(Manifest.permission.READ_PHONE_STATE,
                        context.getPackageName());
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasWriteStoragePermission(Context context) {
        // Treated as granted below API 16, just like the read check.
        if (Build.VERSION.SDK_INT < 16) return true;
        PackageManager pm = context.getPackageManager();
        int permission =
                pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        context.getPackageName());
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Always uses request code 123; callers that need to tell results apart should call
     * requestPermissionWithCode instead.
     */
    public static void requestPermission(Activity context, String permission) {
        requestPermissionWithCode(context, permission, 123);
    }

    public static void requestPermissionWithCode(Activity context, String permission, int code) {
        ActivityCompat.requestPermissions(context, new String[]{permission}, code);
    }
}

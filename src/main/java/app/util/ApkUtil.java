/*
 * Two static helpers around the package manager: one checks whether a package is present, and one
 * hands a package file to the installer.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Installed-package checks and the system installer. The package file is handed on through the
 * FileProvider that the manifest declares as <package>.fileprovider.
 */
public class ApkUtil {
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags of 0 ask for no extra details. An absent package throws NameNotFoundException,
            // which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void installApk(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI. getUriForFile throws if the path lies outside the
        // provider's configured folders.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}

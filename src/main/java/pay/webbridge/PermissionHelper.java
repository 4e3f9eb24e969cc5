/*
 * Asks the user in one runtime request for whichever of the storage and phone-state permissions
 * are not yet granted. Runtime requests exist only from API 23, so older devices skip the request.
 */
package pay.webbridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {

	public static void requestPermissions(Activity activity) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			final List<String> permissionsList = new ArrayList<String>();
			if (!hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) 
				permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (!hasPermission(activity, Manifest.permission.READ_PHONE_STATE))
				permissionsList.add(Manifest.permission.READ_PHONE_STATE);
			// No dialog is shown when both permissions are already granted.
			if (permissionsList.size() > 0) {
				String[] permissions = new String[permissionsList.size()];
				activity.requestPermissions(permissionsList.toArray(permissions), PayBridge.PERMISSION_REQUEST_CODE);
			}
		}
	}

    private static boolean hasPermission(Context context, String permission) {
        // Treats every permission as granted below API 16. Otherwise it checks the app's own
        // package through PackageManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            return true;
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }
}

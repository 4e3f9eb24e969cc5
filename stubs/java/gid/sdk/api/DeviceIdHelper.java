// Stand-in for the GeeTest device-id SDK's DeviceIdHelper (gid.sdk.api). The id service is not
// here: the device id is the system's ANDROID_ID.
package gid.sdk.api;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdHelper {
    private static final DeviceIdHelper INSTANCE = new DeviceIdHelper();

    public static DeviceIdHelper getInstance() {
        return INSTANCE;
    }

    public String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}

/*
 * Caches a device id in a static field shared across the process; initGeeId fetches it from
 * DeviceIdHelper, and getGeeId and hasGeeId read it.
 */
package com.geetest.onelogin.device;

import android.content.Context;
import android.text.TextUtils;

import com.geetest.onelogin.log.Logger;

import gid.sdk.api.DeviceIdHelper;

public class DeviceIdCache {

    private static String geeId = "";

    public static String getGeeId() {
        Logger.debug("GEEID = " + geeId);
        return geeId;
    }

    public static boolean hasGeeId() {
        return !TextUtils.isEmpty(geeId);
    }

    public static void initGeeId(Context app) {
        // The fetch repeats on each call while the cached value is still empty.
        if (TextUtils.isEmpty(geeId)) {
            geeId = DeviceIdHelper.getInstance().getDeviceId(app);
        }
    }
}

// Stand-in for the MSA OAID SDK's MdidSdkHelper. The device-id service (the phone maker's OAID
// provider) is not here: the certificate is not accepted, and InitSdk answers as on a device
// without one, "device not supported" (1008612).
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static void setGlobalTimeout(long timeoutMs) {
    }

    /**
     * Ignores the listener; the MSA SDK calls it with the ids.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}

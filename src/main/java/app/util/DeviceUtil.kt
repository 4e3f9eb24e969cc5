/*
 * Produces a device identifier: getDeviceCode asks getIMEI for a telephony device ID or
 * ANDROID_ID. If that yields null or empty, it falls back to a random UUID. The result is tagged
 * with type number 1 or 3.
 */
package app.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.model.DeviceCode
import androidx.core.content.ContextCompat
import java.util.UUID

object DeviceUtil {
    /**
     * 获取设备号(imei、android_id、uuid)
     */
    fun getDeviceCode(context: Context): DeviceCode {
        var imei = getIMEI(context)
        if (!TextUtils.isEmpty(imei)) {
            LogUtil2.log("imei = $imei")
            // A non-empty ANDROID_ID also takes this branch and is tagged 1, since getIMEI returns
            // either value.
            return DeviceCode(imei!!, 1)
        } else {
            // A new UUID is generated on every call, so this fallback differs between calls.
            var uuid = UUID.randomUUID().toString()
            return DeviceCode(uuid, 3)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getIMEI(context: Context): String? {
        var tm: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Without READ_PHONE_STATE only ANDROID_ID, which needs no permission, is tried; an empty
        // one leads to the UUID path.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        try {
            var imei: String? = tm.deviceId
            if (TextUtils.isEmpty(imei)) {
                imei = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
            return imei
        } catch (e: Exception) {
            // Any exception, such as a SecurityException from deviceId, leads to a null return,
            // which selects the UUID branch.
            e.printStackTrace()
        }
        return null
    }
}

/*
 * Checks which device code DeviceUtil picks as the phone permission, the IMEI and ANDROID_ID are
 * set or cleared through Robolectric's shadows. Each getDeviceCode call is checked right after a
 * change, so the result must reflect the current settings rather than an earlier call.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.model.DeviceCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device code: the IMEI with the phone permission, else ANDROID_ID (both kind 1), else a random UUID (kind 3). */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutThePhonePermissionAndroidIdElseARandomUuid() {
        DeviceCode code = DeviceUtil.INSTANCE.getDeviceCode(app);
        assertEquals(3, code.getDeviceType());
        // A UUID string is 36 characters: 32 hex digits and four hyphens.
        assertEquals(36, code.getDeviceCode().length());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // assertEquals compares DeviceCode by equals, so both the code and the kind must match.
        assertEquals(new DeviceCode("a1b2c3", 1), DeviceUtil.INSTANCE.getDeviceCode(app));
    }

    @Test
    public void withThePermissionTheImeiElseAndroidId() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("867530900000001");
        assertEquals(new DeviceCode("867530900000001", 1), DeviceUtil.INSTANCE.getDeviceCode(app));
        // With the IMEI cleared, the code falls back to ANDROID_ID and stays kind 1.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(null);
        assertEquals(new DeviceCode("a1b2c3", 1), DeviceUtil.INSTANCE.getDeviceCode(app));
    }
}

// Stand-in for China Telecom's sign-in SDK Helper (its native crypto). The carrier service is not
// rebuilt here: the log text is kept and sent as it is (Base64 where the SDK stores it).
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Helper {
    /** The text to upload. */
    public static String guulam(Context context, String text) {
        return text;
    }

    /** The text to store: read back with api.a.c_2.a and dneulret. */
    public static String eneulret(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] dneulret(byte[] data) {
        return data;
    }
}

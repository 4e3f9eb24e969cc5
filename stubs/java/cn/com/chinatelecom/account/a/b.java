// Stand-in for China Telecom's sign-in SDK log store (a.b): the queued logs, in shared preferences.
package cn.com.chinatelecom.account.a;

import android.content.Context;

public class b {
    private static final String PREFS = "ct_account_api_sdk";
    private static final String KEY = "key_c_l_q";

    public static String a(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void a(Context context, String logs) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, logs).apply();
    }
}
